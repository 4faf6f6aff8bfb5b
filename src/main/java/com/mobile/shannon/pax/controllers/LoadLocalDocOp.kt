/*
 * Syncs a local document by its id through DocSyncManager.syncDocument and reports the outcome
 * through the caller's two callbacks.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadLocalDocOp(localDoc: PaxLocalDoc, onSuccess: (file: PaxDoc) -> Unit, onFail: () -> Unit) {
    // onSuccess runs inside a coroutine launched on the receiving scope, while onFail is called
    // directly from the failure callback.
    DocSyncManager.syncDocument(
        localDoc.id,
        { doc -> launch { onSuccess(doc) } },
        { onFail() })
}
