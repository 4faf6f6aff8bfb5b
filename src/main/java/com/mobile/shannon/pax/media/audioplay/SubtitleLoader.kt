/*
 * Only for AudioPlayWithSubtitleActivity, loads the audio's read info, which ReadCallback type 1
 * shows as collect and share counts.
 */
package com.mobile.shannon.pax.media.audioplay

import com.mobile.shannon.pax.controllers.BookReadRepository

suspend fun SubtitleLoader(fragment: AudioPlayWithSubtitleFragment) {
    if (fragment.activity is AudioPlayWithSubtitleActivity) {
        BookReadRepository.loadReadTarget(
            "audio",
            targetId = fragment.getAudio().id.toString(),
            callback = ReadCallback(fragment, 1)
        )
    }
}
