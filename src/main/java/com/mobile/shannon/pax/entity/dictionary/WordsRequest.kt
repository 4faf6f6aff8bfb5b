/*
 * Request body listing the words to look up; the list may be null.
 */
package com.mobile.shannon.pax.entity.dictionary

data class WordsRequest(
    val query: List<String>?
)
