/*
 * Requests source sentences for the given word from the word API service.
 */
package com.mobile.shannon.pax.controllers

internal class WordSuspendLambda(private val word: String) {
    suspend operator fun invoke() = WordRepository.apiService.getSourceSentence(this.word)
}
