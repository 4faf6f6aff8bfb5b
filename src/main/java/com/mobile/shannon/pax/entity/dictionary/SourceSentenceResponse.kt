/*
 * Wraps a single nullable source sentence string and has no other fields.
 */
package com.mobile.shannon.pax.entity.dictionary

data class SourceSentenceResponse(
    val source_sentence: String?
)
