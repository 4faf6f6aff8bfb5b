/*
 * Waits three seconds, then hides the control panel through showControlPanel, but only if it is
 * still visible.
 */
package com.mobile.shannon.pax.media.videoplay

import android.view.View
import kotlinx.coroutines.delay

suspend fun AutoHideControlsCoroutine(activity: VideoPlayWithSubtitleActivity) {
    delay(3000)
    if (activity.binding().controlPanel.visibility == View.VISIBLE) {
        activity.showControlPanel(show = false)
    }
}
