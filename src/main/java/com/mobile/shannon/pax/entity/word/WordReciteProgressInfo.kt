/*
 * Nullable snapshot of a word recitation position, with no logic of its own.
 */
package com.mobile.shannon.pax.entity.word

data class WordReciteProgressInfo(
    val wordTableId: Int?,
    val group: Int?,
    val sort: Int?,
    val groupSize: Int?,
    val currentWord: String?
)
