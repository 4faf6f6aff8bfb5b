/*
 * Loads the vocabulary list from WordRepository and delivers it to the word fragment callback with
 * kind 6.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.WordRepository

suspend fun WordFragmentRefreshCoroutine(fragment: WordFragment) {
    WordRepository.loadVocabList(WordFragmentCallback(fragment, 6))
}
