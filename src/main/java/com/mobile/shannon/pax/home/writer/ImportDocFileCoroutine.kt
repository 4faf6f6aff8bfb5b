/*
 * Starts importing a local Word or text file into the WORK folder, picking the import type from
 * the file extension. It shows a loading dialog first, and the TextInputCallback it passes later
 * dismisses that dialog and opens the imported document.
 */
package com.mobile.shannon.pax.home.writer

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.tts.ResultCallback
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.util.dialog.DialogHelper

import java.io.File

suspend fun importDocFile (activity: TextInputActivity, docFilePath: String?) {
    // docFilePath must not be null, since the !! throws before any check.
    val ext = if (docFilePath!!.lastIndexOf(".") >= 0) {
        kotlin.runCatching {
            // The last dot anywhere in the path decides: "/a/Report.DOCX" gives ".docx", while
            // "/a.b/file" gives ".b/file", which matches no case.
            docFilePath.substring(docFilePath.lastIndexOf("."), docFilePath.length).lowercase()
        }.getOrDefault("")
    } else {
        ""
    }
    // Any other extension starts no import and shows no loading dialog.
    when (ext) {
        ".doc", ".docx" -> {
            DialogHelper.showLoading(activity)
            // Kind 1 of TextInputCallback reads the CreatePaxDocResponse this import produces.
            DocSyncManager.importLocalFile(
                "word",
                File(docFilePath),
                PaxFolderType.WORK.id,
                TextInputCallback(activity, 1),
                ResultCallback(12)
            )
        }
        ".txt", ".md" -> {
            DialogHelper.showLoading(activity)
            DocSyncManager.importLocalFile(
                "txt",
                File(docFilePath),
                PaxFolderType.WORK.id,
                TextInputCallback(activity, 2),
                ResultCallback(13)
            )
        }
    }
}
