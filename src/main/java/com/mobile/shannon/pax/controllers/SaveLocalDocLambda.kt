/*
 * Saves a local doc via DocSyncManager, then hands it to onSuccess.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc

suspend fun saveLocalDocLambdaBody(localDoc: PaxLocalDoc, onSuccess: ((PaxLocalDoc) -> Unit)?) {
    DocSyncManager.saveLocalDoc(localDoc)
    onSuccess?.invoke(localDoc)
}
