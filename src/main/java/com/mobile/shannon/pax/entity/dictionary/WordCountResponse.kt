/*
 * Holds two non-null Int counts, total and yesterday, and nothing here enforces any relation
 * between them.
 */
package com.mobile.shannon.pax.entity.dictionary

data class WordCountResponse(
    val total: Int,
    val yesterday: Int
)
