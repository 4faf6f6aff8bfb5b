/*
 * Returns the raw token response without checking success or storing it.
 */
package com.mobile.shannon.pax.controllers.tts

suspend fun LoadServiceCoroutine(): Any? {
    return TtsAudioPlayer.service.getAliyunToken()
}
