package com.mobile.shannon.pax.mywork

import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.tts.ResultCallback
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.io.File

suspend fun docFileImport(fragment: MyWorkFragment, file: String?) {
    // Extension including its dot, lower-cased; empty when there is none
    val suffix = with(file!!) {
        val dotIndex = lastIndexOf(".")
        if (dotIndex >= 0) {
            try {
                substring(dotIndex).lowercase()
            } catch (e: Throwable) {
                ""
            }
        } else {
            ""
        }
    }
    when (suffix) {
        ".doc", ".docx" -> {
            // Only Word and plain text or Markdown files are imported; any other extension does
            // nothing and shows no loading dialog.
            DialogHelper.showLoading(fragment.activity)
            DocSyncManager.importLocalFile("word", File(file), fragment.currentFolder.folderId, MultiActionLambda(17), ResultCallback(20))
        }
        ".md", ".txt" -> {
            DialogHelper.showLoading(fragment.activity)
            DocSyncManager.importLocalFile("txt", File(file), fragment.currentFolder.folderId, MultiActionLambda(18), ResultCallback(21))
        }
        else -> {}
    }
}
