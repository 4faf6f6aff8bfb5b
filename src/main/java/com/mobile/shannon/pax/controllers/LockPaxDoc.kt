/*
 * Sets a document's lock flag in local state and then on the server.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.LockPaxDocRequest

suspend fun lockPaxDoc(paxId: Long, isLock: Boolean): Any? {
    val docId = paxId
    val isLocked = isLock
    // The lock is applied recursively and work files are saved before lockPax is sent, so the
    // local change stays even if that request throws.
    DocSyncManager.setLockRecursive(docId, isLocked)
    DocSyncManager.saveWorkFiles(DocSyncManager.workDocs)
    return DocSyncManager.getGson().lockPax(LockPaxDocRequest(paxId, isLock))
}
