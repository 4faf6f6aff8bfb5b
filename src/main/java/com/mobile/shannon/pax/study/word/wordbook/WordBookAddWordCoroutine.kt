/*
 * Asks the word repository to delete this single word, with no success callback.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.pax.controllers.WordRepository

suspend fun addWordToBook(word: String) {
    WordRepository.deleteWords(wordList = arrayListOf(word), onSuccess = null)
}
