/*
 * Records the word through recordQuery and returns Unit, dropping any result.
 */
package com.mobile.shannon.pax.controllers

suspend fun SubmitCleanedWord(wordCleaned: String) {
    WordRepository.recordQuery(wordCleaned)
}
