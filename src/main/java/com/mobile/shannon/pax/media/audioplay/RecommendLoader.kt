/*
 * Requests the audio's part list. ReadCallback type 2 treats the reply as subtitles and starts the
 * player.
 */
package com.mobile.shannon.pax.media.audioplay

import com.mobile.shannon.pax.controllers.BookReadRepository

suspend fun RecommendLoader(fragment: AudioPlayWithSubtitleFragment) {
    BookReadRepository.requestBookPartList(ownerId = fragment.getAudio().id.toString(), details = fragment.requestTypeLazy.value as String, partId = fragment.getAudio().partId, callback = ReadCallback(fragment, 2))
}
