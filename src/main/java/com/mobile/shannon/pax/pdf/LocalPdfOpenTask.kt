/*
 * Imports a locally picked PDF into the collection folder while a loading dialog is shown, and
 * wraps that suspend step in a class that Java listeners can launch. The success callback hides
 * the dialog and shows the toast inside the activity's lifecycleScope. The other callback only
 * hides the dialog. The wrapper ignores its continuation argument and delegates straight to the
 * extension function.
 */
package com.mobile.shannon.pax.pdf

import androidx.lifecycle.lifecycleScope
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxDocType
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import java.io.File

internal suspend fun LocalPDFActivity.LocalPdfOpenTask(docPaths: ArrayList<String>) {
    // An empty list does nothing at all, so no dialog is shown that would then need hiding.
    if (docPaths.isNotEmpty()) {
        DialogHelper.showLoading(this@LocalPdfOpenTask)
        // Only the first path is imported, and any further paths in the list are ignored.
        DocSyncManager.importFileDoc(File(docPaths.first()), PaxDocType.PDF, PaxFolderType.COLLECTION.id, { success, _, _ ->
            lifecycleScope.launch {
                // The dialog is hidden whether or not the import succeeded, and the toast is shown
                // only when `success` is true.
                DialogHelper.hideLoading(this@LocalPdfOpenTask)
                if (success) {
                    com.mobile.shannon.base.utils.PrefUtils.showToast(getString(com.mobile.shannon.pax.R.string.collect_success))
                }
            }
        }, {
            DialogHelper.hideLoading(this@LocalPdfOpenTask)
        })
    }
}

/** [LocalPdfOpenTask] as a launch block, for the Java listeners. */
class LocalPdfOpenTask(
    private val docPaths: ArrayList<String>,
    private val activity: LocalPDFActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each invocation runs the import again for the same path list.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.LocalPdfOpenTask(docPaths)
}
