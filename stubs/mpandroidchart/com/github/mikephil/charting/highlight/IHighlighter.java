// Stand-in for MPAndroidChart's IHighlighter.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
