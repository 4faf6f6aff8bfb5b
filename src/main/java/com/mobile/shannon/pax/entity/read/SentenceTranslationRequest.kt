/*
 * Carries text to translate in src; id and type default to null when omitted.
 */
package com.mobile.shannon.pax.entity.read

data class SentenceTranslationRequest(
    val src: String,
    val id: String? = null,
    val type: String? = null
)
