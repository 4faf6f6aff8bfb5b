// Stand-in for MPAndroidChart's BarChart: one bar per entry, barWidth x units wide, grown by the y phase.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mFitBars, mDrawBarShadow, mHighlightFullBar;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBar = enabled; }

    @Override
    protected void calcXRange() {
        super.calcXRange();
        float half = mFitBars ? mData.getBarWidth() / 2f : 0.5f;
        mXMin = mData.getXMin() - half;
        mXMax = mData.getXMax() + half;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half), right = px(e.getX() + half);
                float top = py(e.getY() * mAnimator.getPhaseY()), base = py(0f);
                if (mDrawBarShadow) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(0x33000000);
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                boolean highlighted = mHighlight != null && mHighlight.getX() == e.getX();
                mPaint.setColor(highlighted ? set.getHighLightColor() : set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mPaint);
                if (set.isDrawValuesEnabled()) drawValue(canvas, set, e, (left + right) / 2, Math.min(top, base));
            }
        }
    }
}
