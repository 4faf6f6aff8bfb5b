/*
 * Seeks to a subtitle once the player is running. Until then it relaunches itself in the
 * fragment's scope every 100 ms, with no retry limit.
 */
package com.mobile.shannon.pax.media.audioplay

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun AudioSeekTask(fragment: AudioPlayWithSubtitleFragment, seekPosition: Int) {
    if (fragment.mediaPlayer?.isPlaying == true) {
        fragment.seekToSubtitle(seekPosition)
    } else {
        delay(100)
        fragment.launch {
            AudioSeekTask(fragment, seekPosition)
        }
    }
}
