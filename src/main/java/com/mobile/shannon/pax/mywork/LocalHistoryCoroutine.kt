/*
 * Creates a new document from one entry of the local edit history adapter. The entry at index
 * supplies the content, and the title names localId and that entry's timestamp, given in Chinese
 * and English to LanguageUtils.pick. A DialogDismissCallback and a DialogDismissAction both wrap
 * the dialog.
 */
package com.mobile.shannon.pax.mywork

import android.app.Dialog
import com.mobile.shannon.pax.chat.deepseek.DialogDismissAction
import com.mobile.shannon.pax.collection.DialogDismissCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.util.LanguageUtils

class LocalHistoryCoroutine(private val localId : String, private val adapter: MyWorkDialogHelper.LocalEditHistoryAdapter, private val index: Int, private val dialog: Dialog) {
    suspend fun execute() {
        with(DocSyncManager) {
            // adapter.data[index] is read three times, so index must be valid when execute runs,
            // or the lookup fails.
            createDoc(
                -1L,
                LanguageUtils.pick(
                    "从本地记录${localId}_${adapter.data[index].timestamp}创建的文档",
                    "Created with history ${localId}_${adapter.data[index].timestamp}"
                ),
                adapter.data[index].history,
                true,
                DialogDismissCallback(dialog, 9),
                DialogDismissAction(dialog, 2)
            )
        }
    }
}
