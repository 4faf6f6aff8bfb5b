/*
 * Sets a folder's cover to coverId through DocSyncManager.getGson().setFolderCover.
 */
package com.mobile.shannon.pax.controllers

suspend fun updatePaxCover(paxId: Long, coverId: Int) =
    DocSyncManager.getGson().setFolderCover(paxId, coverId)
