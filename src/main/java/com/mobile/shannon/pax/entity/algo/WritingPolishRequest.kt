/*
 * Request body carrying the single sentence to polish, which may be null.
 */
package com.mobile.shannon.pax.entity.algo

data class WritingPolishRequest(
    val sentence: String?
)
