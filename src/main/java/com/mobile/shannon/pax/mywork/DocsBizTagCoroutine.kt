/*
 * Calls DocSyncManager.addDocsToTag for a single document under the "BIZ_TYPE_WORK" type, wrapping
 * the dialog in a DialogDismissCallback.
 */
package com.mobile.shannon.pax.mywork

import android.app.Dialog
import com.mobile.shannon.pax.collection.DialogDismissCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class DocsBizTagCoroutine(private val paxDoc: PaxDoc, private val dialog: Dialog) {
    suspend fun execute() {
        // The one document is put in a list and mapped to its paxId, because the call takes a list
        // of ids.
        DocSyncManager.addDocsToTag(
            arrayListOf(paxDoc).map { it.paxId },
            "BIZ_TYPE_WORK",
            DialogDismissCallback(dialog, 7)
        )
    }
}
