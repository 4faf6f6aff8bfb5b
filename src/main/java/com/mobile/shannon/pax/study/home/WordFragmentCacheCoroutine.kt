/*
 * Loads every word through WordListCache and passes the result to the word fragment callback with
 * kind 5.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.WordListCache

suspend fun WordFragmentCacheCoroutine(fragment: WordFragment) {
    WordListCache.loadAllWords(WordFragmentCallback(fragment, 5))
}
