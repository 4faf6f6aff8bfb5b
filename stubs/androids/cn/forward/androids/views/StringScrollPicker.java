// Stand-in for cn.forward.androids, which no registry serves: a vertical wheel of text items; a
// drag scrolls it, it settles on the nearest item, and the centre item is the selected one,
// drawn in the start colour while the others fade towards the end colour.
package cn.forward.androids.views;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class StringScrollPicker extends View {
    private static final int VISIBLE_ITEMS = 5;
    private List<CharSequence> mData = new ArrayList<>();
    private int mSelected;
    private float mOffset;
    private float mLastY;
    private int mStartColor = 0xFF000000;
    private int mEndColor = 0xFFBFBFBF;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public List<CharSequence> getData() {
        return mData;
    }

    public void setData(List<CharSequence> data) {
        mData = data == null ? new ArrayList<>() : data;
        mSelected = Math.min(mSelected, Math.max(0, mData.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    public void setSelectedPosition(int position) {
        if (position >= 0 && position < mData.size()) {
            mSelected = position;
            mOffset = 0;
            invalidate();
        }
    }

    public CharSequence getSelectedItem() {
        return mData.isEmpty() ? null : mData.get(mSelected);
    }

    // Text colour of the centre item and of the items furthest from it.
    public void setColor(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        invalidate();
    }

    public int getStartColor() {
        return mStartColor;
    }

    public int getEndColor() {
        return mEndColor;
    }

    public void setStartColor(int startColor) {
        setColor(startColor, mEndColor);
    }

    public void setEndColor(int endColor) {
        setColor(mStartColor, endColor);
    }

    private float itemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                int steps = Math.round(mOffset / itemHeight());
                if (steps != 0) {
                    int target = Math.max(0, Math.min(mData.size() - 1, mSelected - steps));
                    mOffset -= (mSelected - target) * itemHeight();
                    mSelected = target;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        mPaint.setTextSize(h * 0.5f);
        ArgbEvaluator evaluator = new ArgbEvaluator();
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = mSelected - half; i <= mSelected + half; i++) {
            if (i < 0 || i >= mData.size()) {
                continue;
            }
            float centerY = getHeight() / 2f + (i - mSelected) * h + mOffset;
            float fraction = Math.min(1f, Math.abs(centerY - getHeight() / 2f) / (getHeight() / 2f));
            mPaint.setColor((Integer) evaluator.evaluate(fraction, mStartColor, mEndColor));
            CharSequence text = mData.get(i);
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, centerY - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }
}
