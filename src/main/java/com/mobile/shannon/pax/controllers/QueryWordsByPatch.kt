/*
 * Fetches translations for a batch of words in one request, wrapping the list in a request body.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.entity.dictionary.QueryWordsByPatchRequest

suspend fun QueryWordsByPatch(words: List<String>): List<WordTranslation> {
    return WordRepository.apiService.queryWordsByPatch(QueryWordsByPatchRequest(words))
}
