/*
 * Builds a new local doc from the page's request and asks the sync manager to create it;
 * PaxDocCallback in mode 0 is handed over to reply with the local id.
 */
package com.mobile.shannon.pax.web

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc

class SaveDocCoroutine(
    private val localDoc: H5LocalPaxDocRequest,
    private val jsBridge: JsBridge,
    private val id: Int
) {

    suspend operator fun invoke() {
        try {
            // A null local id throws before creation and leads to the fail reply; a missing parent
            // id files the doc under the WORK folder.
            DocSyncManager.createDocFromH5(
                PaxLocalDoc(localDoc.localId!!, parentId = localDoc.parentId ?: PaxFolderType.WORK.id, name = localDoc.name, previewString = localDoc.previewString, content = localDoc.content),
                PaxDocCallback(jsBridge, id, localDoc, 0)
            )
        } catch (e: Throwable) {
            jsBridge.respond(id, "本地缓存异常，请退出重试", "fail")
        }
    }
}
