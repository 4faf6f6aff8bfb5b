/*
 * Wraps the whole word list in one WordsRequest, sends it to the word API's English choice-words
 * call and returns the MixWordResult list.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.dictionary.MixWordResult
import com.mobile.shannon.pax.entity.dictionary.WordsRequest

object FetchWordsTask {
    suspend fun run(words: List<String>): List<MixWordResult> {
        return WordRepository.apiService.getEnglishChoiceWords(WordsRequest(words))
    }
}
