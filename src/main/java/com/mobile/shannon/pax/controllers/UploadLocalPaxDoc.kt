/*
 * Starts syncing a local document for a pax id by giving DocSyncManager a ChatLambda built from
 * the request, the id, the scope, the callback and the value 2.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest
import kotlinx.coroutines.CoroutineScope

class UploadLocalPaxDoc(
    private val paxId: Long?,
    private val request: H5LocalPaxDocRequest,
    private val callback: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // paxId must be set; if it is null, the !! throws before syncDocument is called.
        DocSyncManager.syncDocument(
            paxId!!,
            ChatLambda(request, paxId, scope, callback, 2)
        )
    }
}
