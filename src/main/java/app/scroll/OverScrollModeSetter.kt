package app.scroll

import android.view.View
import com.afollestad.materialdialogs.internal.main.DialogScrollView

/**
 * Refreshes the scroll view, then enables over-scroll only when its first child is taller than the view.
 */
object OverScrollModeSetter : (DialogScrollView) -> Unit {
    /**
     * Refreshes the scroll view first so the child and view heights compared below are current.
     */
    override fun invoke(scrollView: DialogScrollView) {
        scrollView.invalidateDividers()
        val mode =
            if (scrollView.childCount == 0 || scrollView.measuredHeight == 0) {
                View.OVER_SCROLL_NEVER
            } else {
                // Over-scroll is enabled only when the child is strictly taller than the view's
                // laid-out height.
                val obstructsScrolling = scrollView.getChildAt(0).measuredHeight > scrollView.height
                if (obstructsScrolling) View.OVER_SCROLL_IF_CONTENT_SCROLLS else View.OVER_SCROLL_NEVER
            }
        scrollView.overScrollMode = mode
    }
}
