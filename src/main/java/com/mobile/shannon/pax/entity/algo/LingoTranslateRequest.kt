/*
 * Wraps the single text to translate, which may be null.
 */
package com.mobile.shannon.pax.entity.algo

data class LingoTranslateRequest(
    val text: String?
)
