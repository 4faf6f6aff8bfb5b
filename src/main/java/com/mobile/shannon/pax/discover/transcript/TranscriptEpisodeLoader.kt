package com.mobile.shannon.pax.discover.transcript

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.AccountController

suspend fun TranscriptEpisodeListActivity.loadTranscriptEpisodes(id: String) {
  // Callback id 12 tells ActivityCallback to deliver the result as episodes.
  AccountController.requestAigcContent(id, ActivityCallback(12, this))
}

/** The coroutine block that loads the episodes of [id] ([loadTranscriptEpisodes]); [completion] is unused. */
class LoadEpisodesTask(private val id: String, private val activity: TranscriptEpisodeListActivity, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.loadTranscriptEpisodes(id)
}
