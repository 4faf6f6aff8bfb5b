package app.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.mobile.shannon.pax.widget.SwipeMenuLayout

/** Scrolls the row to each animated x offset (mode 0 opens, 1 closes; both scroll alike). */
class SwipeAnimationUpdater(private val layout: SwipeMenuLayout, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layout.scrollTo(animation.animatedValue as Int, 0)
    }
}

/** Records on the row whether its menu ended open (mode 1) or closed (mode 0). */
class SwipeAnimationListener(private val layout: SwipeMenuLayout, private val mode: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.isExpanded = mode == 1
    }
}
