// Stand-in for Switcher (com.bitvale.switcher), which no registry serves: an on/off switch view
// that toggles on click or setChecked, slides its knob and reports the new state to its listener.
package com.bitvale.switcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import kotlin.jvm.functions.Function1;

public abstract class Switcher extends View {
    private boolean mChecked = true;
    private float mProgress = 1f;
    private Function1<? super Boolean, ?> mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ValueAnimator mAnimator;

    public Switcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    // Corner radius of the track for its height.
    protected abstract float trackRadius(float height);

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    public void setChecked(boolean checked, boolean withAnimation) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (withAnimation) {
            mAnimator = ValueAnimator.ofFloat(mProgress, checked ? 1f : 0f).setDuration(200);
            mAnimator.addUpdateListener(a -> {
                mProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mProgress = checked ? 1f : 0f;
            invalidate();
        }
        if (mListener != null) {
            mListener.invoke(checked);
        }
    }

    public Function1<? super Boolean, ?> getListener() {
        return mListener;
    }

    public void setOnCheckedChangeListener(Function1<? super Boolean, ?> listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!mChecked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), inset = h * 0.12f;
        mPaint.setColor(blend(0xFFBDBDBD, 0xFF48EA8B, mProgress));
        mRect.set(0, 0, w, h);
        float radius = trackRadius(h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float knob = h - 2 * inset;
        float left = inset + (w - 2 * inset - knob) * mProgress;
        mRect.set(left, inset, left + knob, inset + knob);
        mPaint.setColor(Color.WHITE);
        float knobRadius = radius * knob / h;
        canvas.drawRoundRect(mRect, knobRadius, knobRadius, mPaint);
    }

    private static int blend(int from, int to, float t) {
        int a = Color.alpha(from), r = Color.red(from), g = Color.green(from), b = Color.blue(from);
        return Color.argb((int) (a + (Color.alpha(to) - a) * t), (int) (r + (Color.red(to) - r) * t),
                (int) (g + (Color.green(to) - g) * t), (int) (b + (Color.blue(to) - b) * t));
    }
}
