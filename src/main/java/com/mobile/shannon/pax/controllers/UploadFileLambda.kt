/*
 * Wraps the file as part "file" and returns uploadOcrImage's String result.
 */
package com.mobile.shannon.pax.controllers

import java.io.File

suspend fun uploadFileAlternate(file: File): String {
    return DocSyncManager.gson.uploadOcrImage(BaseApiController.createFilePart("file", file))
}
