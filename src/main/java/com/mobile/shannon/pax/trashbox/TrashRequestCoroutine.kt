package com.mobile.shannon.pax.trashbox

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the trash page at the activity's pageIndex; the list goes to the activity's callback 21.
 */
class LoadTrashFilesCoroutine(
    private val activity: TrashBoxActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DocSyncManager.searchWorkDocs(folderId = PaxFolderType.TRASHBOX.id,
                offset = activity.pageIndex * 20,
                callback = ActivityFunctionWrapper(21, activity))
    }
}

/**
 * Empties the trash bin on the server (everything changed up to now).
 */
class TrashRequestCoroutine(
    private val mode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DocSyncManager.getStoreApi().clearTrashBin(System.currentTimeMillis())
    }
}
