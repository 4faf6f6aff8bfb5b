/*
 * Looks up the server pax id for a local doc id and returns it to the page, or an error with an
 * empty payload.
 */
package com.mobile.shannon.pax.web

import com.mobile.shannon.pax.controllers.DocSyncManager

class GetPaxIdCoroutine(private val localId: String, private val jsBridge: JsBridge, private val id: Int) {

    suspend operator fun invoke() {
        try {
            val paxId = DocSyncManager.getPaxIdByLocalId(localId)
            // A null id and a non-positive id both mean the doc has not synced yet.
            if (paxId != null && paxId > 0) {
                jsBridge.respond(id, null, paxId)
            } else {
                jsBridge.respond(id, "文档尚未同步成功，获取pax id失败", "")
            }
        } catch (e: Throwable) {
            jsBridge.respond(id, "本地缓存异常，请退出重试", "")
        }
    }
}
