// Stand-in for MPAndroidChart's data provider of bar/line charts (its obfuscated interface w2.b): the visible x range.
package w2;

public interface b {
    float getLowestVisibleX();

    float getHighestVisibleX();
}
