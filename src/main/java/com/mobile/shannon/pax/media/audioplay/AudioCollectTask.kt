/*
 * Creates a remote document from the fragment's audio id and title. ReadCallback type 3 then shows
 * the collect result.
 */
package com.mobile.shannon.pax.media.audioplay

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.PaxFileType

suspend fun AudioCollectTask(fragment: AudioPlayWithSubtitleFragment) {
    DocSyncManager.createDocRemote(
        PaxFileType.AUDIO.requestType,
        fragment.getAudio().id,
        fragment.getAudio().title,
        ReadCallback(fragment, 3)
    )
}
