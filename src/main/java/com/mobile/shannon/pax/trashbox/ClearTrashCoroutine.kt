/*
 * Runs one suspending call, DocSyncManager.syncWorkFilesUsn, so callers inside a coroutine can
 * invoke it.
 */
package com.mobile.shannon.pax.trashbox

import com.mobile.shannon.pax.controllers.DocSyncManager

/**
 * 清空废纸篓
 */
class ClearTrashCoroutine {
    suspend fun clearTrash() {
        DocSyncManager.syncWorkFilesUsn()
    }
}
