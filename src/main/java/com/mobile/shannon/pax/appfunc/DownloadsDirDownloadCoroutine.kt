/*
 * Downloads url as fileName through AppFunctions.downloadToFile and reports a path in the app's
 * external Downloads directory to onSuccess, or calls onFail if anything throws.
 */
package com.mobile.shannon.pax.appfunc

import android.os.Environment

import com.mobile.shannon.pax.PaxApplication
import java.io.File

suspend fun downloadToDownloadsDir(
    url: String,
    fileName: String,
    onProgress: ((Long, Long, Int) -> Unit)? = null,
    onSuccess: ((path: String) -> Unit)? = null,
    onFail: (() -> Unit)? = null
) {
    try {
        // Falls back to an empty string rather than throwing when the external files directory is
        // unavailable.
        val directory = PaxApplication.instance
            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath ?: ""
        val application = PaxApplication.instance
        AppFunctions.downloadToFile(
            application, url, fileName,
            onProgress ?: NoOpTripleCallback()
        )
        onSuccess?.invoke(File(directory, fileName).absolutePath)
    } catch (e: Exception) {
        onFail?.invoke()
    }
}
