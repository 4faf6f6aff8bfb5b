package com.mobile.shannon.pax.controllers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Sends the title, content and device info as text parts, plus one "images" part per file.
 */
suspend fun submitFeedbackCoroutine(title: String, content: String, images: List<File>?) = kotlin.run {
    val files = ArrayList<MultipartBody.Part>()
    val params = HashMap<String, RequestBody>()
    params["title"] = title.createTextRequestBody()
    params["content"] = content.createTextRequestBody()
    params["device_info"] = PaxDeviceHelper.getDeviceInfoJson().createTextRequestBody()
    // A null or empty image list still submits the text fields.
    images?.forEach {
        files.add(createMultipartBodyPart("images", it))
    }
    UserRepository.getApiService().uploadFeedback(files, params)
}
