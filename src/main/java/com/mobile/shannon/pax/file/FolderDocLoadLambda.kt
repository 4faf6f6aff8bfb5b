/*
 * Suspend callback that adds a work document with the given text under folderId, and reports
 * completion through callback wrapped in FileCallbackLambda.
 */
package com.mobile.shannon.pax.file

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import kotlinx.coroutines.CoroutineScope

class FolderDocLoadLambda(
    private val text: String,
    private val folderId: Long,
    private val rootId: Long,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The biz type follows the root folder the doc belongs to
        val bizType = when (rootId) {
            PaxFolderType.COLLECTION.getId() -> "BIZ_TYPE_COLLECTION"
            PaxFolderType.WORK.getId() -> "BIZ_TYPE_WORK"
            else -> "BIZ_TYPE_DEFAULT"
        }
        DocSyncManager.addWorkDoc(text, folderId, null, bizType, FileCallbackLambda(0, callback))
    }
}
