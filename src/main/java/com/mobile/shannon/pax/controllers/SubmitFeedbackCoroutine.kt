/*
 * Builds a multipart feedback upload: title, content and device-info JSON become text parts keyed
 * by name, and each image file becomes an "images" file part, all passed to uploadFeedbackSupport.
 */
package com.mobile.shannon.pax.controllers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

suspend fun submitFeedbackCoroutine(title: String, content: String, images: List<File>?) = kotlin.run {
    val files = ArrayList<MultipartBody.Part>()
    val params = HashMap<String, RequestBody>()
    params["title"] = BaseApiController.createTextRequestBody(title)
    params["content"] = BaseApiController.createTextRequestBody(content)
    params["device_info"] = BaseApiController.createTextRequestBody(PaxDeviceHelper.getDeviceInfoJson())
    // A null image list sends an empty part list.
    images?.forEach {
        files.add(BaseApiController.createFilePart("images", it))
    }
    UserRepository.getApiService().uploadFeedbackSupport(files, params)
}
