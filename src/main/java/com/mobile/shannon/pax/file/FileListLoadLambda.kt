/*
 * Suspend callback that passes a fragment's current file list to DocSyncManager for syncing.
 */
package com.mobile.shannon.pax.file

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.mywork.MyWorkFragment
import kotlinx.coroutines.CoroutineScope

class FileListLoadLambda(
    private val fragment: PaxFileListBaseFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A fragment without an adapter syncs an empty list. MyWorkFragment selects the work biz
        // type, and any other fragment selects collection.
        val list = fragment.adapter?.data ?: emptyList()
        val bizType = if (fragment is MyWorkFragment) "BIZ_TYPE_WORK" else "BIZ_TYPE_COLLECTION"
        DocSyncManager.syncFileList(list, bizType, ActivityCallback(14, fragment))
    }
}
