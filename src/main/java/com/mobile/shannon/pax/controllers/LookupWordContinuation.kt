/*
 * Requests a translation of the cleaned word from the word API and returns it untyped.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun lookupWordContinuation(wordCleaned: String): Any? {
    return WordRepository.apiService.getYoudaoTranslation(wordCleaned, false)
}
