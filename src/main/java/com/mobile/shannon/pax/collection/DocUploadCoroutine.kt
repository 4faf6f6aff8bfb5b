/*
 * Takes the document type from the path's extension, with only ".pdf" giving PDF, then hands the
 * file to DocSyncManager for import into the folder. Success goes through UploadDocResultHandler,
 * together with this scope. Failure goes through PaxDispatchAction case 5, which carries onFail.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxDocType
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Locale

suspend fun CoroutineScope.docUploadCoroutine(uploadFile: File, docFilePath: String, folderId: Long, max: Int, callback: OnTextSubmitListener, context: Context, onSuccess: ((Any?) -> Any?)?, onFail: (() -> Any?)?) {
    // Without a dot, lastIndexOf gives -1 and substring throws, so the extension becomes empty.
    // For example, "Notes.PDF" gives ".pdf".
    val docFilePathLowercase = try {
        docFilePath.substring(docFilePath.lastIndexOf("."), docFilePath.length).lowercase(Locale.ROOT)
    } catch (e: Throwable) {
        ""
    }
    val docType = when (docFilePathLowercase) {
        ".pdf" -> PaxDocType.PDF
        ".txt" -> PaxDocType.TXT
        else -> PaxDocType.TXT
    }

    DocSyncManager.importFileDoc(
        uploadFile, docType, folderId,
        onSuccess=UploadDocResultHandler(max, callback, context, onSuccess, this),
        onFail=PaxDispatchAction(5, context, onFail)
    )
}
