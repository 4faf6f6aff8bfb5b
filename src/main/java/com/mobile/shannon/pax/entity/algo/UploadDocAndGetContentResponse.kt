/*
 * Holds the text content extracted from an uploaded document, which may be null.
 */
package com.mobile.shannon.pax.entity.algo

data class UploadDocAndGetContentResponse(
    val content: String?
)
