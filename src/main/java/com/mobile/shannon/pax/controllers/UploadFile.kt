/*
 * Uploads a file as a part named file through the algorithm repository, returning its response.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.UploadDocAndGetContentResponse
import java.io.File

suspend fun UploadFile(file : File): UploadDocAndGetContentResponse {
    return AigcController.getAlgoRepository().uploadFile(BaseApiController.createFilePart("file", file))
}
