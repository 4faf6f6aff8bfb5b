/*
 * Builds a request to create a document that points at a remote file, sends it through
 * DocSyncManager's service and returns the result untyped. The document is always filed under the
 * collection folder with the PDF type.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.CreatePaxDocRequest
import com.mobile.shannon.pax.entity.doc.PaxDocType
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import org.json.JSONObject

final class CreateFileDocTask(private val time: Long, private val name: String, private val fileUrl: String) {
  suspend operator fun invoke(): Any? {
    val request = CreatePaxDocRequest()
    val metadata = JSONObject()
    metadata.put("file_url", fileUrl)
    request.metadata = metadata
    request.name = name
    request.parent = PaxFolderType.COLLECTION.id
    request.type = PaxDocType.PDF.id
    // Creation and update times both take the one given time, so a new document starts out
    // unmodified.
    request.createTime = time
    request.updateTime = time
    return DocSyncManager.getGson().createPax(request)
  }
}
