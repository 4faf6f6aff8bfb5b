// Stand-in for MPAndroidChart's LineChart: straight or horizontally smoothed lines, optional fill under the
// line (drawable or colour), circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            Path line = new Path();
            float[] prev = null;
            for (int i = 0; i < n; i++) {
                float[] p = getPosition(set.getEntryForIndex(i));
                if (prev == null) line.moveTo(p[0], p[1]);
                else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float mid = (prev[0] + p[0]) / 2;
                    line.cubicTo(mid, prev[1], mid, p[1], p[0], p[1]);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    line.lineTo(p[0], prev[1]);
                    line.lineTo(p[0], p[1]);
                } else line.lineTo(p[0], p[1]);
                prev = p;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float base = py(Math.max(0f, mAxisLeft.getAxisMinimum()));
                fill.lineTo(prev[0], base);
                fill.lineTo(getPosition(set.getEntryForIndex(0))[0], base);
                fill.close();
                int save = canvas.save();
                canvas.clipPath(fill);
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    d.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                    d.draw(canvas);
                } else {
                    canvas.drawColor(Color.argb(85, Color.red(set.getFillColor()), Color.green(set.getFillColor()), Color.blue(set.getFillColor())));
                }
                canvas.restoreToCount(save);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mPaint);
            mPaint.setStrokeWidth(1f);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = getPosition(e);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getCircleColors().get(i % set.getCircleColors().size()));
                    canvas.drawCircle(p[0], p[1], set.getCircleRadius(), mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(p[0], p[1], set.getCircleRadius() / 2, mPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) drawValue(canvas, set, e, p[0], p[1]);
            }
            if (mHighlight != null) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(set.getHighLightColor());
                canvas.drawLine(mHighlight.getDrawX(), mContent.top, mHighlight.getDrawX(), mContent.bottom, mPaint);
            }
        }
    }
}
