/*
 * Fetches the files of folder PaxFolderType.WORK.id, passing limit Int.MAX_VALUE and usn 0L to
 * fetchFiles on DocSyncManager.getGson().
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxFolderType

internal class FetchWorkFolderCoroutine {
    suspend operator fun invoke() =
        DocSyncManager.getGson().fetchFiles(folderId = PaxFolderType.WORK.id, limit = Int.MAX_VALUE, usn = 0L)
}
