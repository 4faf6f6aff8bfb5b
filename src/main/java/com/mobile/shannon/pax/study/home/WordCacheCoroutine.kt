/*
 * Loads words through WordListCache; callback mode 2 then refreshes the word-book list.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.WordListCache

suspend fun WordFragment.loadWordCache() {
    WordListCache.loadAllWords(WordFragmentCallback(this, 2))
}
