/*
 * Request body listing words to send; the list may be null.
 */
package com.mobile.shannon.pax.entity.exam

data class GetExampleSentencesRequest(val words: List<String>?)
