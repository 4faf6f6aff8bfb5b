/*
 * Runs one tick of the playback display. It syncs the subtitles, seek bar and elapsed time with
 * the player, then waits and calls loadRecommendations.
 */
package com.mobile.shannon.pax.media.audioplay

import android.util.Log
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlinx.coroutines.delay

suspend fun AudioDetailLoader(fragment: AudioPlayWithSubtitleFragment) {
    try {
        if (fragment.mediaPlayer?.isPlaying == true) {

            // Skipped while the user scrolls the lyrics, so the auto-scroll does not fight them.
            if (!fragment.isLrcScrolling) {
                fragment.scrollToCurrentLrc(fragment.mediaPlayer!!.currentPosition.toLong())
                fragment.binding!!.mPlayCtrLayout.seekBar.progress = fragment.mediaPlayer!!.currentPosition
                fragment.binding!!.mPlayCtrLayout.tvStart.text =
                    TimeTextUtils.formatDuration(fragment.mediaPlayer!!.currentPosition.toLong())
            }
        }
        if (fragment.isUserPaused) {
            fragment.binding!!.mPlayCtrLayout.playBtn.isSelected = false
        }
    } catch (e: Throwable) {
        Log.e("pitaya", "AudioPlayWithSubtitleActivity coreLoop error")
    }
    delay(fragment.updateIntervalMs)
    fragment.loadRecommendations()
}
