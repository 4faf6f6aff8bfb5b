/*
 * Sends a support id and its image files in one multipart upload through uploadFeedbackSupport.
 */
package com.mobile.shannon.pax.controllers

import java.io.File

suspend fun UploadSupportImagesCoroutine(supportId: Int, images: List<File>): Any? {
    val parts = arrayListOf<okhttp3.MultipartBody.Part>()
    val textParts = hashMapOf<String, okhttp3.RequestBody>()
    textParts["support_id"] = BaseApiController.createTextRequestBody(supportId.toString())
    // Each file is a separate part named images; an empty list still sends support_id alone.
    for (file in images) {
        parts.add(BaseApiController.createFilePart("images", file))
    }
    return UserRepository.getApiService().uploadFeedbackSupport(parts, textParts)
}
