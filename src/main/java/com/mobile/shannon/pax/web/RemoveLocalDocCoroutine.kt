/*
 * Replaces the stored content of a local doc with the content the page sent, then replies to the
 * request id with success or fail.
 */
package com.mobile.shannon.pax.web

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest

class RemoveLocalDocCoroutine(private val localDoc: H5LocalPaxDocRequest, private val jsBridge: JsBridge, private val id: Int) {

    suspend operator fun invoke() {
        try {
            // A missing doc makes !! throw, which leads to the fail reply.
            DocSyncManager.updateLocalDocContent(DocSyncManager.queryLocalDoc(localDoc.localId)!!.apply { content = localDoc.content })
            jsBridge.respond(id, null, "success")
        } catch (e: Throwable) {
            jsBridge.respond(id, "本地缓存异常，请退出重试", "fail")
        }
    }
}
