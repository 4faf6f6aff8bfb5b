/*
 * Removes a tag from a document through DocSyncManager.removeCollectionDoc. Like the add path, it
 * notifies a WorkTagChangeNotifier for the same document and tag, but passes 1 instead of 0.
 */
package com.mobile.shannon.pax.mywork

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class RemoveDocTagCoroutine(private val paxDoc: PaxDoc, private val tag: String ) {
    suspend fun execute() {
        with(DocSyncManager) {
            removeCollectionDoc(paxDoc.paxId, tag, WorkTagChangeNotifier(paxDoc, tag, 1))
        }
    }
}
