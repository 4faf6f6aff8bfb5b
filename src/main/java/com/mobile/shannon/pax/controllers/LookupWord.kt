/*
 * Asks the word API for autocomplete results for the word, passing null as the second argument.
 */
package com.mobile.shannon.pax.controllers

suspend fun lookupWord(word: String) = WordRepository.apiService.autoComplete(word, null)
