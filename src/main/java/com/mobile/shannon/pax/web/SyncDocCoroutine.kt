/*
 * Queues a local doc id for sync and hands over callbacks that answer the page under the same
 * request id.
 */
package com.mobile.shannon.pax.web

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest

class SyncDocCoroutine(private val localDoc: H5LocalPaxDocRequest?, private val jsBridge: JsBridge, private val id: Int) {

    suspend operator fun invoke() {
        try {
            val localId = localDoc?.localId
            // PaxDocCallback in mode 1 replies with whatever it receives serialized to JSON; a
            // null localDoc passes a null id along.
            DocSyncManager.enqueueLocalIdSync(localId, true, PaxDocCallback(jsBridge, id, localDoc, 1), WebCallback(jsBridge, id, 5))
        } catch (e: Throwable) {
            jsBridge.respond(id, "本地缓存异常，请退出重试", "")
        }
    }
}
