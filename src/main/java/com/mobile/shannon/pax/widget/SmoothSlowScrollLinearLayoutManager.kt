package com.mobile.shannon.pax.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.SlowSmoothScroller

/**
 * Vertical list whose smooth scrolls run slowly (see SlowSmoothScroller).
 */
class SmoothSlowScrollLinearLayoutManager(val context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count == 0) return
        val scroller = SlowSmoothScroller(context)
        scroller.targetPosition = position.coerceIn(0, count - 1)
        startSmoothScroll(scroller)
    }
}
