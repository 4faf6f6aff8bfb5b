/*
 * Sends one document's paxId, wrapped in a single-item list, to DocSyncManager.moveToTrash, with a
 * TrashBoxItemRemover built from the activity, the list position and type 0.
 */
package com.mobile.shannon.pax.trashbox

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc

/**
 * 将文件从废纸篓中彻底删除
 */
class DeleteDocCoroutine(private val paxDoc: PaxDoc,
        private val activity: TrashBoxActivity,
        private val position: Int) {
    suspend fun deleteDoc() {
        DocSyncManager.moveToTrash(arrayListOf(paxDoc.paxId),
                callback = TrashBoxItemRemover(activity, position, 0))
    }
}
