/*
 * Records a nullable list of texts together with a word count and a timestamp.
 */
package com.mobile.shannon.pax.entity.algo

data class History(
    val text: List<String>?,
    val word_count: Int,
    val timestamp: Long
)
