/*
 * Fetches page mPage of transcripts, 20 per page, reporting through listener mode 0.
 */
package com.mobile.shannon.pax.discover.transcript

import com.mobile.shannon.pax.controllers.AccountController

suspend fun TranscriptsActivity.loadTranscriptPage() {
  AccountController.fetchTranscriptById(mPage, 20, TranscriptsLoadListener(this, 0))
}
