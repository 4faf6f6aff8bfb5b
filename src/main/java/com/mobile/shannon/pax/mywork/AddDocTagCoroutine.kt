/*
 * Passes a document's paxId and a tag to DocSyncManager.updateDocRemote, with a
 * WorkTagChangeNotifier built from the same document and tag as the callback.
 */
package com.mobile.shannon.pax.mywork

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class AddDocTagCoroutine(private val paxDoc: PaxDoc, private val tag: String) {
    suspend fun execute() {
        with(DocSyncManager) {
            updateDocRemote(paxDoc.paxId, tag, WorkTagChangeNotifier(paxDoc, tag, 0))
        }
    }
}
