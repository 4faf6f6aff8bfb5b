package com.mobile.shannon.pax.controllers.tts

import kotlinx.coroutines.CoroutineScope

/**
 * Background work of the speech player; kind 2 fetches a new synthesis token after the old one was refused.
 */
class TtsTask(private val kind: Int, private val arg: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> AliyunTokenCoroutine()
        }
    }
}
