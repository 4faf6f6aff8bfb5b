/*
 * Sends paxId and newName in a RenameFileRequest to renameFile.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.RenameFileRequest

suspend fun RenameDocFile(paxId: Long, newName: String) = DocSyncManager.getGson().renameFile(RenameFileRequest(paxId, newName))
