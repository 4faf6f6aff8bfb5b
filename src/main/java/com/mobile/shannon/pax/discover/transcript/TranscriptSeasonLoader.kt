package com.mobile.shannon.pax.discover.transcript

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.AccountController

suspend fun TranscriptSeasonListActivity.loadTranscriptSeasons(id: String) {
  // Callback id 13 tells ActivityCallback to deliver the result as seasons.
  AccountController.fetchAigcSummary(id, ActivityCallback(13, this))
}
