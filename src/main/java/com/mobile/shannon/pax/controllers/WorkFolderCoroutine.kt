/*
 * Suspends to load the work folder, limited to DELTA request-type files, passing size and null
 * through DocSyncManager.getGson().
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.PaxFileType

suspend fun WorkFolderCoroutine(size: Int): Any? {
    return DocSyncManager.getGson().getLazyLoadFolder(
        PaxFolderType.WORK.id,
        arrayListOf(PaxFileType.DELTA.requestType),
        size,
        null
    )
}
