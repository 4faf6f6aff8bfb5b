/*
 * Pairs a nullable result text with a mutable timestamp that defaults to -1.
 */
package com.mobile.shannon.pax.entity.algo

data class NlpResult(
    val result_text: String?,
    var timestamp: Long = -1L
)
