/*
 * Wraps a single translation result string, which is also nullable.
 */
package com.mobile.shannon.pax.entity.algo

data class LingoTranslateResponse(
    val result: String?
)
