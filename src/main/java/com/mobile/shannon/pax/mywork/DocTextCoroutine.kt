/*
 * Renames a document through DocSyncManager.renameDoc, passing its paxId, the new text and the
 * "BIZ_TYPE_WORK" type, with a DialogDismissCallback wrapping the dialog as the result handler.
 */
package com.mobile.shannon.pax.mywork

import android.app.Dialog
import com.mobile.shannon.pax.collection.DialogDismissCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class DocTextCoroutine(private val paxDoc: PaxDoc, private val text: String, private val dialog: Dialog) {
    suspend fun execute() {
        DocSyncManager.renameDoc(
            paxDoc.paxId,
            text,
            "BIZ_TYPE_WORK",
            DialogDismissCallback(dialog, 8)
        )
    }
}
