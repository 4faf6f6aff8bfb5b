package com.mobile.shannon.pax.controllers

import java.io.File

/**
 * Sends the file as a multipart part named "file" to the algorithm repository.
 */
suspend fun UploadFile(file : File): UploadFileResponse {
    return AigcController.getAlgoRepository().uploadFile(MultipartBodyFactory.createFilePart("file", file))
}
