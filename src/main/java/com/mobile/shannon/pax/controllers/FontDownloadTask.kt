/*
 * Downloads a font's file to tempPath, moves it to path, records path on the font and in AppFlags
 * under font.font, dismisses the loading dialog, and then hands the font to onSuccess on the main
 * thread. Progress reaches progressCallback through FontDownloadCallback.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.entity.resource.FontItem
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fontDownloadTask(
    font: FontItem,
    tempPath: String,
    path: String,
    progressCallback: OnTextSubmitListener,
    onSuccess: Function1<FontItem, Unit>
) {
    try {
        AppFunctions.requestSuspend(
            font.downloadUrl,
            tempPath,
            FontDownloadCallback(font, progressCallback, 0)
        )
        // The file is moved to path only after requestSuspend returns without throwing.
        File(tempPath).renameTo(File(path))
        font.localPath = path
        AppFlags.saveLocalPath(font.font, path)
        Log.e("pitaya", "DownloadFont: " + font.font + ": download completed.")
        DialogHelper.dismissLoading()
        withContext(Dispatchers.Main) {
            onSuccess.invoke(font)
        }
    } catch (e: Exception) {
        // Any failure skips every later step, so onSuccess never runs; the loading dialog is
        // dismissed.
        e.printStackTrace()
        DialogHelper.dismissLoading()
    }
}
