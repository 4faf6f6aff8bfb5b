/*
 * After three seconds, hides the playback controls, but only if the speed container is still
 * visible.
 */
package com.mobile.shannon.pax.media.audioplay

import android.view.View
import kotlinx.coroutines.delay

suspend fun PlaybackTimerTask(fragment: AudioPlayWithSubtitleFragment) {
    delay(3000)
    if (fragment.binding!!.mPlayCtrLayout.speedContainer.visibility == View.VISIBLE) {
        fragment.setControllerVisible(false)
    }
}
