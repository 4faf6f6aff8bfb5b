/*
 * Uploads a file as a new doc under the given parent, sending the parent id as a text part named
 * parent and the file as a part named file.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import okhttp3.RequestBody

import java.io.File

suspend fun uploadDocFile(parentID: Long, type: String, file: File): CreatePaxDocResponse {
    val body: HashMap<String, RequestBody> = HashMap()
    body["parent"] = BaseApiController.createTextRequestBody(parentID.toString())

    // Only the exact type "word" uses the docx upload; every other type goes through the general
    // file upload.
    return if(type == "word") {
        DocSyncManager.gson.uploadDocxAsDoc(
            BaseApiController.createFilePart("file", file),
            body
        )
    } else {
        DocSyncManager.gson.uploadFileAsDoc(
            BaseApiController.createFilePart("file", file),
            body
        )
    }
}
