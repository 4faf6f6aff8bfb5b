/*
 * Downloads an MP3 to a temporary path, moves it onto the target file and reports the final path.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.appfunc.NoOpTripleCallback
import java.io.File

suspend fun DownloadMp3(url: String?, mp3File: File, onDownloadOK: (String) -> Unit){
    try {
        val path = AppFunctions.requestSuspend(url ?: "", "${mp3File.absolutePath}.tmp", NoOpTripleCallback()) as String
        val newPath = File(path)
        newPath.renameTo(mp3File)
        onDownloadOK.invoke(mp3File.absolutePath)
    } catch (e: Throwable) {
        Log.e("pitaya","downloadMp3ToAppCacheDir error")
    }
}
