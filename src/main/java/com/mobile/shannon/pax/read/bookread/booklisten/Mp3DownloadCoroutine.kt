/*
 * Downloads an mp3 to a .tmp file beside the target, renames it into place and passes the final
 * path to the callback. On any error it only logs, and the callback is not called.
 */
package com.mobile.shannon.pax.read.bookread.booklisten

import android.util.Log
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.appfunc.NoOpTripleCallback
import java.io.File

suspend fun Mp3DownloadCoroutine(url: String?, mp3File: File, onDownloadOK: (String?) -> Any?) {
    try {
        // A null URL is passed on as an empty string.
        val output = AppFunctions.requestSuspend(
            url ?: "", "${mp3File.absolutePath}.tmp", NoOpTripleCallback()
        ) as String
        Log.e("pitaya", "zhangsan download book mp3 ok: url=${url}")
        File(output).renameTo(mp3File)
        onDownloadOK(mp3File.absolutePath)
    } catch (e: Throwable) {
        Log.e("pitaya", "downloadMp3ToAppCacheDir error")
    }
}
