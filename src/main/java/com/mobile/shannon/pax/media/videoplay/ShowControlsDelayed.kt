/*
 * Waits tipDelay milliseconds, clears isTipPending, then makes the tip layout visible.
 */
package com.mobile.shannon.pax.media.videoplay

import kotlinx.coroutines.delay
import viewutil.ViewUtils

suspend fun showControlsDelayed(activity: VideoPlayWithSubtitleActivity) {
    delay(activity.tipDelay)
    activity.isTipPending = false
    ViewUtils.setVisible(activity.binding().tipLayout, true)
}
