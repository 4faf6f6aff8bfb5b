/*
 * Streams a file as an OkHttp request body and reports upload progress, errors and completion to
 * an optional callback on the main thread. The first writeTo call returns without writing
 * anything. Later calls read the file in 2048-byte chunks, post a percentage for each chunk and
 * write the chunk to the sink. A read or write failure is passed to onError, and onFinish is then
 * posted.
 */
package com.mobile.shannon.base.entity

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ProgressRequestBody(
    private val mFile: File,
    private val content_type: MediaType,
    private val mListener: UploadCallbacks?
) : RequestBody() {

    /**
     * The first writeTo call clears this and writes nothing, so only later calls stream the file.
     */
    private var mIsFirst = true

    override fun contentLength(): Long {
        return mFile.length()
    }

    override fun contentType(): MediaType? {
        return content_type
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        if (mIsFirst) {
            mIsFirst = false
            return
        }

        var progress = 0L
        var len: Int
        val fileLength = mFile.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inStream = FileInputStream(mFile)

        try {
            Log.e("pitaya", "onProgress start: fileLength=$fileLength")
            while (inStream.read(buffer).also { len = it } != -1) {
                GlobalScope.launch(Dispatchers.Main) { mListener?.onProgressUpdate(progress * 100.0f / fileLength) }
                progress += len
                sink.write(buffer, 0, len)
            }
        } catch (t: Throwable) {
            // A failure ends the copy and goes to the listener instead of being rethrown from
            // writeTo.
            GlobalScope.launch(Dispatchers.Main) { mListener?.onError() }
        } finally {
            Log.e("pitaya", "onProgress end")
            GlobalScope.launch(Dispatchers.Main) { mListener?.onFinish() }
            // This runs in finally, so the stream closes whether or not the copy finished.
            inStream.close()
        }
    }

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Float)
        fun onError()
        fun onFinish()
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
