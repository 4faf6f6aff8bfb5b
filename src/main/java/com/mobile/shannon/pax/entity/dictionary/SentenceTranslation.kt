/*
 * Pairs a nullable sentence with a nullable translation; either can be null without the other.
 */
package com.mobile.shannon.pax.entity.dictionary

data class SentenceTranslation(
    val sentence: String?,
    val translation: String?
)
