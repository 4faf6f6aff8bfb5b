/*
 * Asks DocSyncManager.addDocToWork to add a document by its paxId, with a DialogDismissCallback
 * wrapping the given dialog as the handler.
 */
package com.mobile.shannon.pax.mywork

import android.app.Dialog
import com.mobile.shannon.pax.collection.DialogDismissCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class DocDialogCoroutine(private val paxDoc: PaxDoc, private val dialog: Dialog) {
    suspend fun execute() {
        DocSyncManager.addDocToWork(paxDoc.paxId, DialogDismissCallback(dialog, 6))
    }
}
