// Stand-in for MPAndroidChart's data provider of bar/line charts: the visible x range.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface BarLineScatterCandleBubbleDataProvider {
    float getLowestVisibleX();

    float getHighestVisibleX();
}
