/*
 * Waits for the video view to start playing, checking about every 100 ms with no limit on
 * attempts, then plays the given subtitle item.
 */
package com.mobile.shannon.pax.media.videoplay

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun retryPlayItem(activity: VideoPlayWithSubtitleActivity, position: Int) {
    if (activity.binding.videoView.isPlaying) {
        activity.playItemAt(position)
    } else {
        delay(100L)
        activity.launch {
            retryPlayItem(activity, position)
        }
    }
}
