/*
 * Sends one document update: paxId, name, content and the optional usn are wrapped in an
 * UpdateDocRequest and passed to updateDoc on DocSyncManager.getGson()'s result.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.UpdateDocRequest

internal class UpdateDocCoroutine(private val paxId: Long, private val name: String, private val content: String, private val usn: Long?) {
    suspend operator fun invoke() =
        DocSyncManager.getGson().updateDoc(
            UpdateDocRequest(
                paxId,
                name,
                content,
                usn
            )
        )
}
