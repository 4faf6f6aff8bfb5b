/*
 * Waits 500 ms, then decides whether the detail list's layout manager should stack from the end,
 * and then jumps to the last item. Each step reads the activity's layoutManager and adapter afresh
 * and is skipped when the layoutManager is null.
 */
package com.mobile.shannon.pax.user.feedback

import android.util.Log

import kotlinx.coroutines.delay

class ScrollToBottomCoroutine(private val activity: FeedBackDetailActivity) {
    suspend operator fun invoke() {
        delay(500)
        val layoutManager = activity.layoutManager
        if (layoutManager != null) {
            val i = layoutManager.findLastCompletelyVisibleItemPosition()
            val adapter = activity.adapter
            // Stacking from the end is turned on only when the last item is not fully visible; for
            // example, with 10 items and position 3 last fully shown, it is true.
            layoutManager.stackFromEnd = i < adapter!!.getItemCount() - 1
            Log.e("pitaya", "stackFromEnd: " + layoutManager.stackFromEnd)
        }
        val adapter = activity.adapter
        if (adapter != null && adapter.getItemCount() > 0) {
            val layoutManager = activity.layoutManager
            if (layoutManager != null) {
                layoutManager.scrollToPosition(layoutManager.getItemCount() - 1)
            }
        }
    }
}
