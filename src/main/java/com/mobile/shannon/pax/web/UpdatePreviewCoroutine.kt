/*
 * Stores the page's preview text for a local doc and replies success, or fail when the update
 * throws.
 */
package com.mobile.shannon.pax.web

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest

class UpdatePreviewCoroutine(private val localDoc: H5LocalPaxDocRequest?, private val jsBridge: JsBridge, private val id: Int) {

    suspend operator fun invoke() {
        try {
            // A null request or a blank local id skips the update but still replies success.
            if (localDoc != null && localDoc.localId.isNullOrBlank().not()) {
                // A null preview becomes the string "null" through toString().
                val preview = localDoc.previewString.toString()
                DocSyncManager.updateDocPreview(localDoc.localId.toString(), preview)
            }
            jsBridge.respond(id, null, "success")
        } catch (e: Throwable) {
            jsBridge.respond(id, "本地缓存异常，请退出重试", "fail")
        }
    }
}
