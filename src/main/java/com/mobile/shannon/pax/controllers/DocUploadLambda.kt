/*
 * Saves the document through DocSyncManager first, then switches to the main dispatcher to run
 * NotifyLocalDocSuccess with the callback.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun docUploadLambda(localDoc: PaxLocalDoc, onSuccess: (PaxLocalDoc) -> Unit) {
    DocSyncManager.saveLocalDoc(localDoc)
    withContext(Dispatchers.Main) { NotifyLocalDocSuccess(localDoc, onSuccess) }
}
