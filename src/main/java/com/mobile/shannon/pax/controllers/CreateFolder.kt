/*
 * Sends a CreateFolderRequest for a named folder under parent through the service
 * DocSyncManager.getGson returns; coverId may be null.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.CreateFolderRequest

suspend fun createFolder(parent: Long, name: String, coverId: Int?) =
    DocSyncManager.getGson().createFolder(CreateFolderRequest(parent, name, coverId))
