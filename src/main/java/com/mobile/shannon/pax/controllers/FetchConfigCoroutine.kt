/*
 * Fetches the vocab list from the word repository's API service.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun fetchConfig() = WordRepository.apiService.getVocabList()
