/*
 * Saves the local document through DocSyncManager, then on the main thread passes it with callback
 * to NotifyLocalDocSuccess; if saving throws, no notification runs.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun docSaveCoroutine(
    localDoc: PaxLocalDoc,
    callback: Function1<PaxLocalDoc?, Unit>
) {
    DocSyncManager.saveLocalDoc(localDoc)
    withContext(Dispatchers.Main) {
        NotifyLocalDocSuccess(localDoc, callback)
    }
}
