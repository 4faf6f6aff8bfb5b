/*
 * Saves a local doc through the sync manager, then passes the same doc to the optional success
 * callback.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc

suspend fun savePaxDocTask(
    localDoc: PaxLocalDoc,
    onSuccess: ((PaxLocalDoc) -> Unit)?
) {
    DocSyncManager.saveLocalDoc(localDoc)
    onSuccess?.invoke(localDoc)
}
