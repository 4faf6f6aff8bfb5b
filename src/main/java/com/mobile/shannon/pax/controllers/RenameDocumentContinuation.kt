/*
 * Renames a document by paxId in the cache, in the stored document list and in the database, then
 * calls onSuccess with that id.
 */
package com.mobile.shannon.pax.controllers

import app.dao.updateName
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun renameDocumentContinuation(newName: String, paxId: Long, onSuccess: (Long) -> Unit) {
    // Rename the cached copy first, then the stored document list, then the database row
    val cachedFile = DocSyncManager.docCache.firstOrNull { it.paxId == paxId }?.metadata as? DeltaFile
    if (cachedFile != null) {
        cachedFile.name = DocSyncManager.formatDocName(newName)
    }
    val storedDocs = DocSyncManager.readStoredDocs().toMutableList()
    // Cache and list entries get formatDocName's output, while the database row below receives
    // newName as given.
    val storedFile = storedDocs.firstOrNull { it.paxId == paxId }?.metadata as? DeltaFile
    if (storedFile != null) {
        storedFile.name = DocSyncManager.formatDocName(newName)
    }
    DocSyncManager.storeDocs(storedDocs)
    DocSyncManager.docDao.updateName(newName, paxId)
    // An id missing from cache or list is skipped there, yet the database update and callback
    // still run.
    withContext(Dispatchers.Main) {
        onSuccess(paxId)
    }
}
