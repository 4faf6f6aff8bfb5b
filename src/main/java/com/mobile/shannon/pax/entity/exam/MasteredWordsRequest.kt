/*
 * Wraps a list of words as one request body object.
 */
package com.mobile.shannon.pax.entity.exam

data class MasteredWordsRequest(
    val words: List<String>
)
