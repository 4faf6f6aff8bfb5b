package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.dictionary.AddWordToDictionaryRequest

/**
 * Add a word to the dictionary.
 */
suspend fun addWordToDictionaryCall(word: String, sentence: String) = WordRepository.apiService.addWordToDictionary(AddWordToDictionaryRequest(word, sentence))
