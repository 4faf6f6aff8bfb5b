/*
 * Loads every file of the chooser's current folder in a single page, then refreshes the chooser
 * with the list on the main thread.
 */
package com.mobile.shannon.pax.floatball

import com.mobile.shannon.pax.controllers.DocSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 获取文档列表
 */
suspend fun fetchDocsCoroutine(view: FloatChooseDocView) {
    DocSyncManager.getFolderFiles(view.currentFolderId, page = 0, pageSize = Int.MAX_VALUE, callback = { list ->
        CoroutineScope(Dispatchers.Main).launch { refreshDocListCoroutine(view, list) }
    })
}
