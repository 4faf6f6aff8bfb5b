/*
 * After a 200 ms pause, reapplies the video fit mode and then stretches the header and body
 * mContainer views to full width.
 */
package com.mobile.shannon.pax.media.videoplay

import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.R
import kotlinx.coroutines.delay

suspend fun ResizeContainersCoroutine(activity: VideoPlayWithSubtitleActivity) {
    delay(200)
    activity.applyVideoFitMode()

    activity.headerView?.findViewById<ViewGroup>(R.id.mContainer)?.run {
        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = SizeUtils.dp2px(60f)
        }
    }

    activity.bodyView?.findViewById<ViewGroup>(R.id.mContainer)?.run {
        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The body gets the player container height minus 120 dp, so an 800 px container at
            // density 2 yields 800 - 240 = 560 px.
            height = activity.binding().playerContainer.height - SizeUtils.dp2px(120f)
        }
    }
}
