/*
 * Groups sentence, play_url and source strings, and each one can be null on its own.
 */
package com.mobile.shannon.pax.entity.dictionary

data class VideoSentence(
    val sentence: String?,
    val play_url: String?,
    val source: String?
)
