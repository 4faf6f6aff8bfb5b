/*
 * Holds the answer text returned for an image-chat request, which may be null.
 */
package com.mobile.shannon.pax.entity.algo

data class ChatImgResponse(
    val answer: String?
)
