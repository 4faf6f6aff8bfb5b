/*
 * Builds a create request for a discover document and sends it. The request has fixed
 * collection-folder and discover-type ids, and the one given time is used for both the create and
 * the update stamp.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.CreatePaxDocRequest
import com.mobile.shannon.pax.entity.doc.PaxDocType
import com.mobile.shannon.pax.entity.doc.PaxFolderType

suspend fun createDiscoverDocTask(
    time: Long,
    discoverType: String,
    discoverID: String,
    nameWithoutEmTag: String
): Any? {
    val request = CreatePaxDocRequest()
    request.discoverType = discoverType
    request.discoverID = discoverID
    request.name = nameWithoutEmTag
    request.parent = PaxFolderType.COLLECTION.id
    request.type = PaxDocType.DISCOVER.id
    request.createTime = time
    request.updateTime = time
    return DocSyncManager.getGson().createPax(request)
}
