package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc

/**
 * Cleans a local doc by its ID.
 */
suspend fun cleanLocalDocById(localDoc: PaxLocalDoc) {
    // Only the content keyed by localId is cleared; the passed object itself is not changed here.
    DocSyncManager.clearLocalDocContent(localDoc.localId)
}
