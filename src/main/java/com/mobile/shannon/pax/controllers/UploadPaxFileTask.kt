/*
 * Uploads a file to the word resource check endpoint as a multipart part named file. The
 * product_type and version text parts are always sent with the same values.
 */
package com.mobile.shannon.pax.controllers

import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

suspend fun uploadPaxFileTask(file: File): Any? {
    val partMap = HashMap<String, RequestBody>().apply {
        put("product_type", BaseApiController.createTextRequestBody("wanfang"))
        put("version", BaseApiController.createTextRequestBody("v2"))
    }
    return UserRepository.getApiService().uploadWordResourceCheck(
        BaseApiController.createFilePart("file", file),
        partMap
    )
}
