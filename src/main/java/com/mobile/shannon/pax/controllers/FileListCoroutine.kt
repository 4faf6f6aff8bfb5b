/*
 * Suspends to delete from trash the files with the given pax ids, wrapped in a FileListRequest.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.FileListRequest

suspend fun FileListCoroutine(paxIdList: List<Long>): Any? {
    return DocSyncManager.getGson().deleteFilesFromTrash(FileListRequest(paxIdList))
}
