/*
 * A LinearLayoutManager whose smooth scrolls run through a CenteredSmoothScroller given topMargin.
 * It logs instead of throwing when a scroll cannot start.
 */
package com.mobile.shannon.pax.media.audioplay

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
class MarginTopLinearLayoutManager : LinearLayoutManager {

    /**
     * With this constructor topMargin stays 0. Only the four-argument constructor sets SizeUtils.dp2px(60f).
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        topMargin = SizeUtils.dp2px(60f)
    }

    /**
     * This initializer runs before any secondary constructor body, so the 60dp value set there is
     * not reset to 0.
     */
    var topMargin: Int = 0

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = CenteredSmoothScroller(recyclerView.context, topMargin)
        linearSmoothScroller.targetPosition = position
        try {
            // Any Throwable from starting the scroll is caught and only logged under the "pitaya"
            // tag.
            startSmoothScroll(linearSmoothScroller)
        } catch (e: Throwable) {
            Log.e("pitaya", "MarginTopLinearLayoutManager smoothScrollToPosition error.")
        }
    }

}
