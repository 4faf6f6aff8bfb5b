package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.PaxDatabaseHolder

/**
 * Loads every stored word and passes the result to the fragment's listener as kind 5.
 */
suspend fun WordFragmentCacheCoroutine(fragment: WordFragment) {
    PaxDatabaseHolder.loadAllWords(WordItemListener(fragment, 5))
}
