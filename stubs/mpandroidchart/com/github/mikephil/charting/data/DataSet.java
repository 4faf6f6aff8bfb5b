// Stand-in for MPAndroidChart's DataSet (with what the app uses of BaseDataSet): entries, their range and
// the drawing options.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected List<T> mValues;
    protected List<Integer> mColors = new ArrayList<>();
    protected String mLabel;
    protected boolean mDrawValues = true, mDrawIcons = true;
    protected float mValueTextSize = dp(17f), mFormSize = Float.NaN, mFormLineWidth = Float.NaN;
    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected float mYMax, mYMin, mXMax, mXMin;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public void calcMinMax() {
        mYMax = mXMax = -Float.MAX_VALUE;
        mYMin = mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            mYMax = Math.max(mYMax, e.getY());
            mYMin = Math.min(mYMin, e.getY());
            mXMax = Math.max(mXMax, e.getX());
            mXMin = Math.min(mXMin, e.getX());
        }
    }

    public void notifyDataSetChanged() { calcMinMax(); }
    public List<T> getValues() { return mValues; }
    public void setValues(List<T> values) { mValues = values; notifyDataSetChanged(); }
    public int getEntryCount() { return mValues.size(); }
    public T getEntryForIndex(int index) { return mValues.get(index); }
    public int getEntryIndex(T e) { return mValues.indexOf(e); }

    /** Which entry getEntryForXValue takes when none sits at x exactly. */
    public enum Rounding { UP, DOWN, CLOSEST }

    /**
     * The entry whose x is nearest to x (entries sorted by x); UP takes the next one up, DOWN the
     * next one down, CLOSEST the closest. closestToY is not used: one entry per x. Null when empty.
     */
    public T getEntryForXValue(float x, float closestToY, Rounding rounding) {
        T best = null;
        for (T e : mValues) {
            if (rounding == Rounding.UP && e.getX() < x) continue;
            if (rounding == Rounding.DOWN && e.getX() > x) continue;
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }
    public String getLabel() { return mLabel; }
    public List<Integer> getColors() { return mColors; }
    public void setColors(List<Integer> colors) { mColors = colors; }
    public int getColor(int index) { return mColors.get(index % mColors.size()); }
    public void setColor(int color) { mColors = new ArrayList<>(); mColors.add(color); }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    public void setValueTextSize(float size) { mValueTextSize = dp(size); }
    public float getValueTextSize() { return mValueTextSize; }
    public void setFormSize(float size) { mFormSize = size; }
    public void setFormLineWidth(float width) { mFormLineWidth = width; }
    public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public float getYMax() { return mYMax; }
    public float getYMin() { return mYMin; }
    public float getXMax() { return mXMax; }
    public float getXMin() { return mXMin; }
}
