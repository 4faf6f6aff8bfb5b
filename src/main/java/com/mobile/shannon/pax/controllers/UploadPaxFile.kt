/*
 * Uploads a local file as a new document under a parent folder. It builds text multipart fields
 * for the name, type id, parent id, empty content and timestamps, then sends them with the file
 * part through uploadPax and returns the reply.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxDocType
import okhttp3.RequestBody
import java.io.File

class UploadPaxFile(
    private val file: File,
    private val type: PaxDocType,
    private val parentID: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val params = HashMap<String, RequestBody>()
        // One server timestamp is fetched and used for both update_time and create_time, so the
        // two always match.
        val curTime = UserRepository.fetchServerTimestamp().toLong().toString()
        params["name"] = BaseApiController.createTextRequestBody(file.name)
        params["type"] = BaseApiController.createTextRequestBody(type.id.toString())
        params["parent"] = BaseApiController.createTextRequestBody(parentID.toString())
        // Content is sent empty; the file bytes go in the separate part named file.
        params["content"] = BaseApiController.createTextRequestBody("")
        params["update_time"] = BaseApiController.createTextRequestBody(curTime)
        params["create_time"] = BaseApiController.createTextRequestBody(curTime)

        return DocSyncManager.getGson().uploadPax(BaseApiController.createFilePart("file", file), params)
    }
}
