// Stand-in for MPAndroidChart's BarLineChartBase: maps values into the content area and draws the grid,
// both axes' labels and the legend around the data a subclass draws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final RectF mContent = new RectF();
    protected float mXMin, mXMax;
    protected boolean mDrawGridBackground, mDrawBorders, mDragEnabled = true, mScaleXEnabled = true,
            mScaleYEnabled = true, mDoubleTapToZoomEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }

    // The x range shown; bars widen it by half a bar on each side
    protected void calcXRange() {
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        if (mXMax <= mXMin) { mXMin -= 0.5f; mXMax += 0.5f; }
    }

    protected float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float py(float y) {
        YAxis axis = mAxisLeft;
        return mContent.bottom - (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * mContent.height();
    }

    @Override
    protected float[] getPosition(Entry e) {
        return new float[]{px(e.getX()), py(e.getY() * mAnimator.getPhaseY())};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcXRange();
        float top = mData.getYMax(), bottom = Math.min(0f, mData.getYMin());
        mAxisLeft.calculate(bottom, top + Math.max(1f, top - bottom) * 0.1f);
        mAxisRight.calculate(bottom, top + Math.max(1f, top - bottom) * 0.1f);
        float pad = 8 * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(mAxisLeft.getTextSize());
        float labelHeight = mPaint.getTextSize() + pad;
        float yStep = niceStep((mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) / 5f);
        float labelWidth = 0;
        if (mAxisLeft.isEnabled()) {
            for (float v = firstStep(mAxisLeft.getAxisMinimum(), yStep); v <= mAxisLeft.getAxisMaximum(); v += yStep)
                labelWidth = Math.max(labelWidth, mPaint.measureText(mAxisLeft.getFormattedLabel(v)));
        }
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float legendHeight = mLegend.isEnabled() ? labelHeight : 0;
        mContent.set(getPaddingLeft() + labelWidth + pad, getPaddingTop() + pad + (xTop ? labelHeight : 0),
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad - (xTop ? 0 : labelHeight) - legendHeight);
        if (mContent.width() <= 0 || mContent.height() <= 0) return;
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        mPaint.setStrokeWidth(1f);
        // y axis: grid lines and labels
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v = firstStep(mAxisLeft.getAxisMinimum(), yStep); v <= mAxisLeft.getAxisMaximum(); v += yStep) {
                float y = py(v);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(Color.GRAY);
                    mPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
                    canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                    mPaint.setPathEffect(null);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getFormattedLabel(v), mContent.left - pad / 2, y + mPaint.getTextSize() / 3, mPaint);
            }
        }
        // x axis: line, grid lines and labels
        if (mXAxis.isEnabled()) {
            float step = mXAxis.isGranularityEnabled() ? Math.max(mXAxis.getGranularity(), 1e-3f) : niceStep((mXMax - mXMin) / 6f);
            float axisY = xTop ? mContent.top : mContent.bottom;
            float textY = xTop ? mContent.top - pad / 2 : mContent.bottom + labelHeight - pad / 2;
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float v = firstStep(mData.getXMin(), step); v <= mXMax; v += step) {
                float x = px(v);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(Color.GRAY);
                    canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getFormattedLabel(v), x, textY, mPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(mContent, mPaint);
        }
        int save = canvas.save();
        canvas.clipRect(mContent.left, 0, mContent.left + mContent.width() * mAnimator.getPhaseX(), getHeight());
        drawData(canvas);
        canvas.restoreToCount(save);
        if (mLegend.isEnabled()) drawLegend(canvas, getHeight() - getPaddingBottom() - pad / 2);
    }

    protected abstract void drawData(Canvas canvas);

    private void drawLegend(Canvas canvas, float baseline) {
        float x = mContent.left, box = mPaint.getTextSize();
        mPaint.setTextAlign(Paint.Align.LEFT);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(0));
            canvas.drawRect(x, baseline - box, x + box, baseline, mPaint);
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), x + box * 1.5f, baseline, mPaint);
            x += box * 3 + mPaint.measureText(set.getLabel());
        }
    }

    protected void drawValue(Canvas canvas, DataSet<? extends Entry> set, Entry e, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(set.getValueTextSize());
        mPaint.setColor(Color.DKGRAY);
        canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - 6, mPaint);
        mPaint.setTextSize(mAxisLeft.getTextSize());
    }

    private static float firstStep(float from, float step) {
        return (float) (Math.ceil(from / step - 1e-4) * step);
    }

    private static float niceStep(float raw) {
        if (raw <= 0) return 1f;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / mag;
        return (float) ((n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * mag);
    }
}
