/*
 * Searches transcripts for mSearchKeyword, page mPage, 20 per page, using listener mode 1.
 */
package com.mobile.shannon.pax.discover.transcript

import com.mobile.shannon.pax.controllers.AccountController

suspend fun TranscriptsActivity.searchTranscripts() {
  AccountController.fetchTranscriptText(mSearchKeyword, mPage, 20, TranscriptsLoadListener(this, 1))
}
