/*
 * Holds a text-chat request: the message text and an optional language.
 */
package com.mobile.shannon.pax.entity.algo

data class ChatRequest(
    val text: String?,
    val lang: String?
)
