/*
 * Holds an image-chat request: the question, the images, and fields used for signing.
 */
package com.mobile.shannon.pax.entity.algo

data class ChatImgRequest(
    val question: String?,
    val images: List<String>,
    val random: String?,
    val time: Long,
    val salt: String?,
    val sign: String?
)
