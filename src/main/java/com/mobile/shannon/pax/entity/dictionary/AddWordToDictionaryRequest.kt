/*
 * Holds a word and an optional source sentence, which defaults to null when omitted.
 */
package com.mobile.shannon.pax.entity.dictionary

data class AddWordToDictionaryRequest(
    val word: String,
    val source_sentence: String? = null
)
