/*
 * Creates a document under a parent: the text becomes the only paragraph of an H5PaxDocEntity, and
 * Gson turns that entity into a JSON string. The service then sends that string with the parent id
 * and name.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.CreateDocResponse
import com.google.gson.Gson
import com.mobile.shannon.pax.entity.doc.CreateDocRequest
import com.mobile.shannon.pax.entity.doc.H5Para
import com.mobile.shannon.pax.entity.doc.H5PaxDocEntity

internal suspend fun DocSyncManager.createDoc(
    parentId: Long,
    name: String?,
    text: String?
): CreateDocResponse {
    val service = getGson()
    val paxDocEntity = H5PaxDocEntity(
        arrayListOf(
            H5Para(
                text
            )
        )
    )
    val docJson = Gson().toJson(
        paxDocEntity
    )
    return service.createDoc(CreateDocRequest(parentId, name, docJson))
}
