package com.mobile.shannon.pax.file

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.mywork.MyWorkFragment
import kotlinx.coroutines.CoroutineScope

/** The confirmed delete of the selected files; afterwards the loading closes and the list reloads. */
class FileListCoroutine(
    private val fragment: PaxFileListBaseFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = ArrayList(fragment.adapter?.selectedIds ?: arrayListOf())
        val bizType = if (fragment is MyWorkFragment) "BIZ_TYPE_WORK" else "BIZ_TYPE_COLLECTION"
        DocSyncManager.removeCollectionDocs(ids, bizType, ActivityCallback(14, fragment))
    }
}
