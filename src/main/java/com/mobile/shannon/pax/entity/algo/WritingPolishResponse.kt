/*
 * Holds a sentence, its polished result and an optional list of SentenceRelation entries.
 */
package com.mobile.shannon.pax.entity.algo

data class WritingPolishResponse(
    val sentence: String?,
    val result: String?,
    val sentence_map: List<SentenceRelation>?
)
