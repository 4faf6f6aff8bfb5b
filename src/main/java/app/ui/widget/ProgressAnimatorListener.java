/*
 * Animator update listener that hands each frame of a ValueAnimator to the progress bar: mode 0
 * calls applyAnimatedProgress and any other mode applyAnimatedMax, both static helpers on the bar
 * class.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.mobile.shannon.pax.widget.AnimateHorizontalProgressBar;

public final /* synthetic */ class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimateHorizontalProgressBar bar;

    public /* synthetic */ ProgressAnimatorListener(AnimateHorizontalProgressBar animateHorizontalProgressBar, int i) {
        this.mode = i;
        this.bar = animateHorizontalProgressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                AnimateHorizontalProgressBar.applyAnimatedProgress(this.bar, valueAnimator);
                return;
            default:
                AnimateHorizontalProgressBar.applyAnimatedMax(this.bar, valueAnimator);
                return;
        }
    }
}
