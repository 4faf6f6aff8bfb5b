/*
 * Searches the work folder for documents matching searchStr and hands the outcome to a
 * MultiCaseCallback built with the activity and onSuccess.
 */
package com.mobile.shannon.pax.home.writer.search

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.entity.doc.PaxFolderType

/**
 * Search docs.
 */
suspend fun searchDocsCoroutine(searchStr: String?, activity: WriterHomeSearchActivity, onSuccess: (Any?) -> Unit) {
    // Offset 0 with an Int.MAX_VALUE limit asks for every match in a single page.
    DocSyncManager.searchWorkDocs(
        PaxFolderType.WORK.id,
        query = searchStr, offset = 0, limit = Int.MAX_VALUE, orderBy = "time_desc",
        callback = MultiCaseCallback(searchStr, activity, onSuccess, 8))
}
