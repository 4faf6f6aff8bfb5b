/*
 * Pairs a count with a nullable list of WordEntity items; the count is kept apart from the list's
 * size.
 */
package com.mobile.shannon.pax.entity.dictionary

data class GetDictionaryListResponse(
    val count: Int,
    val words: List<WordEntity>?
)
