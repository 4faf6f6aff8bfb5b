/*
 * Creates a document under parentId by sending a CreateDocRequest through DocSyncManager.gson.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.CreateDocRequest

suspend fun createDocFunction(parentId: Long, name: String, jsonContent: String) =
    DocSyncManager.gson.createDoc(CreateDocRequest(parentId, name, jsonContent))
