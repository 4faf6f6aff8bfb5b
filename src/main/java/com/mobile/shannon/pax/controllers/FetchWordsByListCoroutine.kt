/*
 * Wraps the word list in a WordsRequest and returns the getSimilarWords result untyped.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.dictionary.WordsRequest

suspend fun FetchWordsByListCoroutine(words: List<String>): Any? = WordRepository.apiService.getSimilarWords(WordsRequest(words))
