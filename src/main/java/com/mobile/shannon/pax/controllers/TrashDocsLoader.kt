/*
 * Refreshes the work-document list. Saved work files whose parent is the trash or void folder are
 * deleted remotely first. Then the server list is fetched, and each delta file gets a local id.
 * The result replaces DocSyncManager.workDocs and the saved work files, and onSuccess is posted to
 * the main thread.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object TrashDocsLoader {
    suspend fun load(onSuccess: () -> Unit) {
        DocSyncManager.loadWorkFiles().filter { it.parent == PaxFolderType.TRASHBOX.id || it.parent == PaxFolderType.VOID.id }
            .let { docs ->
                val ids = docs.map { it.paxId }
                // Skipped when no saved file is in trash or void, so no delete request is sent
                // with an empty id list.
                if (ids.isNotEmpty()) {
                    DocSyncManager.deleteDocsRemote(ids, "ignore_local", null)
                }
            }
        val serverDocs: List<PaxDoc> = DocSyncManager.fetchDocsList()
        val localDocs: List<PaxLocalDoc>? = DocSyncManager.loadLocalDocs()
        // Link every delta file to its local copy
        for (doc in serverDocs) {
            val file = doc.metadata as? DeltaFile ?: continue
            val localDoc = localDocs?.firstOrNull { it.id == file.id }
            // Without a matching local doc, findLocalId is asked by file id; a null localDocs list
            // always takes this path.
            if (localDoc == null) {
                file.localId = DocSyncManager.findLocalId(file.id)
            } else {
                file.localId = localDoc.localId
            }
        }
        // Cleared first so that workDocs holds exactly the fetched server list, with no entries
        // from before.
        DocSyncManager.workDocs.clear()
        DocSyncManager.workDocs += serverDocs
        runBlocking { DocSyncManager.workDocs.DocListLoader() }
        DocSyncManager.saveWorkFiles(serverDocs)

        // The launch is not awaited, so load returns before onSuccess runs.
        GlobalScope.launch(Dispatchers.Main) {
            onSuccess()
        }
    }
}
