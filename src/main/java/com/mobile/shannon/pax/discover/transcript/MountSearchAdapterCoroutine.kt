package com.mobile.shannon.pax.discover.transcript

import kotlinx.coroutines.CoroutineScope

/** The transcript keyword search ([searchTranscripts]) as a launch block. */
class MountSearchAdapterCoroutine(private val activity: TranscriptsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.searchTranscripts()
}
