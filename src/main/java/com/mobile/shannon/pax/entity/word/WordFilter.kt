/*
 * Pairs a filter id with its filter values and the names shown for them.
 */
package com.mobile.shannon.pax.entity.word

data class WordFilter(
        val id: String,
        val filters: List<String>,
        val showNames: List<String>
)
