package com.mobile.shannon.pax.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Scroller
import androidx.core.widget.NestedScrollView

/**
 * Scroll view that tells a listener where it scrolled, so two panes can follow each other.
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    var onScrollChanged: ((x: Int, y: Int) -> Unit)? = null

    /** Drives slow scrolls started from outside; computeScroll applies its position. */
    val scroller: Scroller? = Scroller(context)

    override fun computeScroll() {
        val s = scroller
        if (s != null && s.computeScrollOffset()) {
            scrollTo(s.currX, s.currY)
            postInvalidateOnAnimation()
        } else {
            super.computeScroll()
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.invoke(l, t)
    }
}
