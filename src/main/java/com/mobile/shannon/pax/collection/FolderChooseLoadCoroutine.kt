/*
 * Searches work docs in the fragment's folderId, passing 0 and Int.MAX_VALUE, and reports through
 * result listener mode 0.
 */
package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.controllers.DocSyncManager

internal suspend fun FolderChooseDialogFragment.loadFolders() {
    DocSyncManager.searchWorkDocs(folderId, null, null, null, 0, Int.MAX_VALUE, null, null, FolderChooseResultListener(this, 0))
}
