/*
 * Sends a sentence with its optional discover id and type to the word API for translation.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.SentenceTranslationRequest

internal suspend fun translateSentence(
    sentence: String,
    discoverId: String?,
    discoverType: String?
) = WordRepository.apiService.translateSentence(
    SentenceTranslationRequest(
        sentence,
        discoverId,
        discoverType
    )
)
