/*
 * Wraps paxId in a DuplicateFileRequest for copyFile and returns its result untyped.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.DuplicateFileRequest

internal suspend fun duplicateFileCoroutine(
    paxId: Long
): Any? {
    return DocSyncManager.getGson().copyFile(
        DuplicateFileRequest(paxId)
    )
}
