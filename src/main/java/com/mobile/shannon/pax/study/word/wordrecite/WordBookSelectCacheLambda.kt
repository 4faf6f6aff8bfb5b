package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.PaxDatabaseHolder

/**
 * Preloads all words through PaxDatabaseHolder; the callback result is not used.
 */
suspend fun WordBookSelectActivity.wordBookSelectCache() {
    PaxDatabaseHolder.loadAllWords {}
}
