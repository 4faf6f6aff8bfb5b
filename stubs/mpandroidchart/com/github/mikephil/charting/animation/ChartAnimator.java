// Stand-in for MPAndroidChart's ChartAnimator: the drawing phases (0..1) an ObjectAnimator drives.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f, mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }
    public void setPhaseX(float phase) { mPhaseX = Math.max(0f, Math.min(1f, phase)); }
    public float getPhaseY() { return mPhaseY; }
    public void setPhaseY(float phase) { mPhaseY = Math.max(0f, Math.min(1f, phase)); }
}
