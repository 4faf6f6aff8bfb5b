// Stand-in for MPAndroidChart's bar/line renderer, whose visible x bounds CameraInfo works out.
package com.github.mikephil.charting.renderer;

public class BarLineScatterCandleBubbleRenderer {
}
