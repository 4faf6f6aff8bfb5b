/*
 * Moves the selected doc, or failing that the folders list (empty when null), into folderId with
 * bizType, and reports through result listener modes 1 and 2.
 */
package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.controllers.DocSyncManager

internal suspend fun FolderChooseDialogFragment.moveSelectedDocs() {
    DocSyncManager.moveDocs(
            selectedDoc?.let { listOf(it.paxId) } ?: if (folders.isNullOrEmpty()) emptyList() else folders!!
            , folderId
            , bizType
            , FolderChooseResultListener(this, 1)
            , FolderChooseResultListener(this, 2)
    )
}
