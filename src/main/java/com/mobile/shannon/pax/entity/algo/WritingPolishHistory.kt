/*
 * Pairs one stored polish result with its source text, word count and timestamp.
 */
package com.mobile.shannon.pax.entity.algo

data class WritingPolishHistory(
    val content: WritingPolishResponse,
    val text: String?,
    val word_count: Int,
    val timestamp: Long
)
