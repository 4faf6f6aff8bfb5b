// Stand-in for TextBannerView (com.superluo.textbannerlibrary), which no registry serves: a
// ViewFlipper of text lines that, once started, shows the next line every interval with in/out
// animations.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.util.List;

public class TextBannerView extends RelativeLayout {
    private final ViewFlipper mViewFlipper;
    private int mInterval = 3000;
    private int inAnimResId = android.R.anim.fade_in;
    private int outAnimResId = android.R.anim.fade_out;
    private int animDuration = 1500;
    private boolean isStarted;
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isStarted) {
                return;
            }
            Animation in = AnimationUtils.loadAnimation(getContext(), inAnimResId);
            in.setDuration(animDuration);
            mViewFlipper.setInAnimation(in);
            Animation out = AnimationUtils.loadAnimation(getContext(), outAnimResId);
            out.setDuration(animDuration);
            mViewFlipper.setOutAnimation(out);
            mViewFlipper.showNext();
            postDelayed(this, mInterval + animDuration);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewFlipper = new ViewFlipper(context);
        addView(mViewFlipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(List<String> datas) {
        mViewFlipper.removeAllViews();
        for (String text : datas) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setSingleLine();
            mViewFlipper.addView(view);
        }
    }

    public void startViewAnimator() {
        if (!isStarted && mViewFlipper.getChildCount() > 1) {
            isStarted = true;
            postDelayed(mRunnable, mInterval);
        }
    }

    public void stopViewAnimator() {
        if (isStarted) {
            removeCallbacks(mRunnable);
            isStarted = false;
        }
    }

    public ViewFlipper getViewFlipper() {
        return mViewFlipper;
    }

    public int getInterval() {
        return mInterval;
    }

    public int getInAnimResId() {
        return inAnimResId;
    }

    public int getOutAnimResId() {
        return outAnimResId;
    }

    public int getAnimDuration() {
        return animDuration;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public Runnable getRunnable() {
        return mRunnable;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopViewAnimator();
        super.onDetachedFromWindow();
    }
}
