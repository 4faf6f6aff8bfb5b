package http

import android.content.Context
import android.os.Handler
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Saves the response body to [filePath], then hands the path to [callback] on the main thread;
 * a failed download hands it null.
 */
class DownloadCallback(private val context: Context, private val callback: (Any?) -> Unit, private val filePath: String) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        post(null)
    }

    override fun onResponse(call: Call, response: Response) {
        val path = try {
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                File(filePath).outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
            }
            filePath
        } catch (e: IOException) {
            null
        }
        post(path)
    }

    private fun post(path: String?) {
        Handler(context.mainLooper).post { callback(path) }
    }
}
