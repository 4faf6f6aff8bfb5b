/*
 * Fades views in or out with an AlphaAnimation while switching their visibility through ViewUtils.
 * fadeVisibility takes a duration and hides with ViewUtils.hide. fadeVisibilityAlt uses a fixed
 * 300 ms and hides with ViewUtils.conceal. The other three methods only delegate to these two.
 */
package com.mobile.shannon.pax.common;

import android.view.View;
import android.view.animation.AlphaAnimation;

import viewutil.ViewUtils;

public final class ViewAnimationUtils {
    /**
     * A null view is ignored. Showing acts only when the view is not VISIBLE (0), and hiding acts
     * only when it is neither GONE (8) nor INVISIBLE (4), so repeated calls with the same flag do
     * not restart the animation.
     */
    public static void fadeVisibility(View view, boolean visible, long duration) {
        if (view != null) {
            if (visible) {
                if (view.getVisibility() != 0) {
                    ViewUtils.show(view, true);
                    // The fade-in starts at alpha 0, so the view appears from fully transparent
                    // over the given duration, for example 300 ms when called through
                    // fadeVisibilityDefault.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(duration);
                    view.startAnimation(alphaAnimation);
                    return;
                }
                return;
            }
            if (view.getVisibility() != 8 && view.getVisibility() != 4) {
                ViewUtils.hide(view, true);
                AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation2.setDuration(duration);
                view.startAnimation(alphaAnimation2);
            }
        }
    }

    /**
     * Uses the same visibility checks as fadeVisibility, but the duration is fixed at 300 ms and
     * hiding goes through ViewUtils.conceal instead of hide.
     */
    public static void fadeVisibilityAlt(View view, boolean visible) {
        if (view != null) {
            if (visible) {
                if (view.getVisibility() != 0) {
                    ViewUtils.show(view, true);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(300L);
                    view.startAnimation(alphaAnimation);
                    return;
                }
                return;
            }
            if (view.getVisibility() != 8 && view.getVisibility() != 4) {
                ViewUtils.conceal(view, true);
                AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation2.setDuration(300L);
                view.startAnimation(alphaAnimation2);
            }
        }
    }

    /**
     * Routes to the conceal-based variant.
     */
    public static void fadeVisible(View view, boolean visible) {
        fadeVisibilityAlt(view, visible);
    }

    /**
     * Routes to the hide-based variant with a 300 ms duration.
     */
    public static void animateVisible(View view, boolean visible) {
        fadeVisibilityDefault(view, visible);
    }

    // fades with the default duration of 300 ms
    public static void fadeVisibilityDefault(View target, boolean visible) {
        fadeVisibility(target, visible, 300L);
    }
}
