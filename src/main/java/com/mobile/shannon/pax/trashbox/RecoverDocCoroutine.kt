/*
 * Sends one document's paxId, wrapped in a single-item list, to DocSyncManager.recoverDocs, with a
 * TrashBoxItemRemover built from the activity and list position; it passes type 1 where
 * DeleteDocCoroutine passes 0.
 */
package com.mobile.shannon.pax.trashbox

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc

/**
 * 将文件从废纸篓中恢复
 */
class RecoverDocCoroutine(private val paxDoc: PaxDoc,
        private val activity: TrashBoxActivity,
        private val position: Int) {
    suspend fun recoverDoc() {
        DocSyncManager.recoverDocs(arrayListOf(paxDoc.paxId),
                callback = TrashBoxItemRemover(activity, position, 1))
    }
}
