/*
 * Downloads a PDF into a ".tmp" file next to the target, renames it onto pdfFile, then reports the
 * final path through onDownloadOK. The loading dialog is dismissed on success and on failure.
 */
package com.mobile.shannon.pax.pdf

import android.content.Context
import android.util.Log
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.FontDownloadCallback
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import java.io.File
import java.util.concurrent.CancellationException

suspend fun downloadPdf(url: String?, pdfFile: File, onDownloadOK: (path: String) -> Unit, context: Context, callback: OnTextSubmitListener) {
    try {
        // A null url is passed on as an empty string.
        val downloadedFile = AppFunctions.requestSuspend(url ?: "", pdfFile.absolutePath + ".tmp", FontDownloadCallback(context, callback, 1))
        DialogHelper.dismissLoading()
        File(downloadedFile as String).renameTo(pdfFile)
        onDownloadOK(pdfFile.absolutePath)
    } catch (e: Throwable) {
        DialogHelper.dismissLoading()
        // Cancellation is rethrown so the calling coroutine still cancels. Other errors are only
        // logged, and onDownloadOK is not called.
        if (e is CancellationException) throw e
        Log.e("pitaya", "showDownloadApkProgress error", e)
    }
}
