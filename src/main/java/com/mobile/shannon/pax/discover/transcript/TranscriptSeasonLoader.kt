package com.mobile.shannon.pax.discover.transcript

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.AccountController

suspend fun TranscriptSeasonListActivity.loadTranscriptSeasons(id: String) {
  // Callback id 13 tells ActivityCallback to deliver the result as seasons.
  AccountController.fetchAigcSummary(id, ActivityCallback(13, this))
}

/** The coroutine block that loads the seasons of [id] ([loadTranscriptSeasons]); [completion] is unused. */
class LoadSeasonsTask(private val id: String, private val activity: TranscriptSeasonListActivity, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.loadTranscriptSeasons(id)
}
