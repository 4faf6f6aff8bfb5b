/*
 * Downloads url into fileName under the external cache directory and then passes its absolute path
 * to onSuccess; any exception, including a null cache directory, goes to onFail instead.
 */
package com.mobile.shannon.pax.appfunc

import com.mobile.shannon.pax.PaxApplication
import java.io.File

suspend fun downloadToCache(
    fileName: String,
    url: String,
    onProgress: ((Long, Long, Int) -> Unit)? = null,
    onSuccess: ((path: String) -> Unit)? = null,
    onFail: (() -> Unit)? = null
) {
    try {
        val file = File(PaxApplication.instance.externalCacheDir!!.absolutePath, fileName)
        AppFunctions.downloadFile(
            url, file.absolutePath,
            onProgress ?: NoOpTripleCallback()
        )
        onSuccess?.invoke(file.absolutePath)
    } catch (e: Exception) {
        onFail?.invoke()
    }
}
