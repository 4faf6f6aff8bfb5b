/*
 * Uploads a local file with its root id as a multipart request and returns the upload response.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.resource.UploadFileResponse
import java.io.File
import okhttp3.RequestBody

suspend fun DownloadFileAction(rootId: Long, file: File): UploadFileResponse {
    val params = HashMap<String, RequestBody>()
    // The root id travels as a text part under root_id.
    params["root_id"] = BaseApiController.createTextRequestBody(rootId.toString())
    val filePart = BaseApiController.createFilePart("file", file)
    return ResourceController.getRepository().uploadFileWithParams(filePart, params)
}
