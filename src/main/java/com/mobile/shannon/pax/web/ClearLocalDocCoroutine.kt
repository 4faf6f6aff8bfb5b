/*
 * Renames a stored local doc to the name the page sent, then replies to the page's request id with
 * success or fail.
 */
package com.mobile.shannon.pax.web

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest

class ClearLocalDocCoroutine(
    private val localDoc: H5LocalPaxDocRequest,
    private val jsBridge: JsBridge,
    private val id: Int
) {

    suspend operator fun invoke() {
        try {
            // A doc missing from the local store makes !! throw, which leads to the fail reply.
            DocSyncManager.renameLocalDoc(DocSyncManager.queryLocalDoc(localDoc.localId)!!.apply { name = localDoc.name })
            jsBridge.respond(id, null, "success")
        } catch (e: Throwable) {
            jsBridge.respond(id, "本地缓存异常，请退出重试", "fail")
        }
    }
}
