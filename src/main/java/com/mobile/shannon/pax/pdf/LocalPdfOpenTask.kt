package com.mobile.shannon.pax.pdf

import androidx.lifecycle.lifecycleScope
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxDocType
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import java.io.File

/**
 * Only the first path is imported and the rest are ignored. An empty list does nothing and shows
 * no loading dialog.
 */
internal suspend fun LocalPDFActivity.LocalPdfOpenTask(docPaths: ArrayList<String>) {
    if (docPaths.isNotEmpty()) {
        DialogHelper.showLoading(this@LocalPdfOpenTask)
        DocSyncManager.importFileDoc(File(docPaths.first()), PaxDocType.PDF, PaxFolderType.COLLECTION.id, { success, _, _ ->
            lifecycleScope.launch {
                DialogHelper.hideLoading(this@LocalPdfOpenTask)
                if (success) {
                    LocalPdfViewProvider()
                }
            }
        }, {
            // The failure callback only hides the loading dialog.
            DialogHelper.hideLoading(this@LocalPdfOpenTask)
        })
    }
}
