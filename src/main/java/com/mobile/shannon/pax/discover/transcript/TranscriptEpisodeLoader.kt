package com.mobile.shannon.pax.discover.transcript

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.AccountController

suspend fun TranscriptEpisodeListActivity.loadTranscriptEpisodes(id: String) {
  // Callback id 12 tells ActivityCallback to deliver the result as episodes.
  AccountController.requestAigcContent(id, ActivityCallback(12, this))
}
