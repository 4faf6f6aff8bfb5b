/*
 * Writes the duration in whole minutes into the header's time view, polling every 100 ms until
 * that view exists.
 */
package com.mobile.shannon.pax.media.videoplay

import android.widget.TextView
import com.mobile.shannon.pax.R
import kotlinx.coroutines.delay

suspend fun updateDurationTextCoroutine(
    activity: VideoPlayWithSubtitleActivity,
    duration: Long
) {
    // Retry shortly until the time view is available
    if (activity.headerView?.findViewById<TextView>(R.id.mTimeTv) == null) {
        delay(100)
        updateDurationTextCoroutine(activity, duration)
        return
    }

    // Division rounds down and the floor is 1, so 150000 ms shows 2 mins and 30000 ms shows 1.
    val mins = (duration / 60000).toInt().coerceAtLeast(1)
    activity.headerView?.findViewById<TextView>(R.id.mTimeTv)?.text = "$mins mins"
}
