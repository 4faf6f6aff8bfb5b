// Stand-in for MPAndroidChart's PieChart: the entries of the first data set as slices of a circle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import java.util.List;

public class PieChart extends PieRadarChartBase<ChartData<DataSet<Entry>>> {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    private float total(List<Entry> values) {
        float sum = 0;
        for (Entry e : values) sum += Math.abs(e.getY());
        return sum;
    }

    @Override
    public int getIndexForAngle(float angle) {
        List<Entry> values = mData.getDataSetByIndex(0).getValues();
        float sum = total(values), start = 0;
        for (int i = 0; i < values.size(); i++) {
            start += Math.abs(values.get(i).getY()) / sum * 360f * mAnimator.getPhaseY();
            if (angle < start) return i;
        }
        return -1;
    }

    @Override
    protected float[] getPosition(Entry e) {
        return null;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        DataSet<Entry> set = mData.getDataSetByIndex(0);
        float r = getRadius(), cx = getWidth() / 2f, cy = getHeight() / 2f, sum = total(set.getValues());
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float start = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * mAnimator.getPhaseY();
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, mPaint);
            start += sweep;
        }
    }
}
