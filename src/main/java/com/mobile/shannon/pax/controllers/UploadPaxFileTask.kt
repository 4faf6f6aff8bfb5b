package com.mobile.shannon.pax.controllers

import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

/**
 * Multipart upload: the file goes in the "file" part, with fixed product_type and version text
 * parts.
 */
suspend fun uploadPaxFileTask(file: File): Any? {
    val partMap = HashMap<String, RequestBody>().apply {
        put("product_type", "wanfang".toTextBody())
        put("version", "v2".toTextBody())
    }
    return UserRepository.getApiService().uploadWordResourceCheck(
        "file".toFilePart(file),
        partMap
    )
}
