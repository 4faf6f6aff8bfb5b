/*
 * Wraps the file with createFilePart under the name "file" and returns uploadImage's response.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.UploadImageResponse
import java.io.File

suspend fun uploadFileAlternateBody(file: File): UploadImageResponse {
    return DocSyncManager.gson.uploadImage(BaseApiController.createFilePart("file", file))
}
