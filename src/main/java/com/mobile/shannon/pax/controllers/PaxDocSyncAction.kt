/*
 * Clears a doc's local content after mapping its pax id to the local id.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.PaxDoc

class PaxDocSyncAction(val doc: PaxDoc) {
    suspend operator fun invoke() {
        // 根据 PaxId 获取 LocalId
        val localId = DocSyncManager.getLocalIdByPaxId(doc.paxId)
        DocSyncManager.clearLocalDocContent(localId)
    }
}
