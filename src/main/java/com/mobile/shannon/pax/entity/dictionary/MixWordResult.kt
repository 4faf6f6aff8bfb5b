/*
 * Groups a query string, nullable sentences, a non-null word list and a nullable answer.
 */
package com.mobile.shannon.pax.entity.dictionary

data class MixWordResult(
    val query: String,
    val sentences: List<String>?,
    val words: List<String>,
    val answer: String?
)
