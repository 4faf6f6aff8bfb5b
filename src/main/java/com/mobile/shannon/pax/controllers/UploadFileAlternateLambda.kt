package com.mobile.shannon.pax.controllers

import java.io.File

suspend fun uploadFileAlternateBody(file: File): UploadFileResponse {
    // Same multipart "file" part as the OCR upload, but sent to the plain image upload.
    return DocSyncManager.gson.uploadImage(createFormPart("file", file))
}
