/*
 * Pairs a count with a nullable list of word strings; nothing ties the count to the list's size.
 */
package com.mobile.shannon.pax.entity.dictionary

data class GetCustomWordsResponse(
    val count: Int,
    val words: List<String>?
)
