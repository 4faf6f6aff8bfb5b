/*
 * Deletes a work document by id through DocSyncManager.deleteWorkDoc, passing a CallbackDispatcher
 * built from the context and dialog.
 */
package com.mobile.shannon.pax.mywork

import android.app.Dialog
import android.content.Context
import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.DocSyncManager

class HistoryCoroutine(val historyId: Int, private  val context: Context, private  val dialog: Dialog) {
    suspend fun execute() {
        // historyId is widened from Int to Long for the call.
        DocSyncManager.deleteWorkDoc(historyId.toLong(), CallbackDispatcher(25, context, dialog))
    }
}
