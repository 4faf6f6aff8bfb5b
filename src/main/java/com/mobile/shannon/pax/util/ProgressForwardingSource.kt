/*
 * Each read asks the delegate for at most 8192 bytes, whatever byteCount is, and adds them to a
 * running total. After every read, including the final -1, it reports that total, the content
 * length and an end flag to the body's listener.
 */
package com.mobile.shannon.pax.util

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressForwardingSource(val responseBody: ProgressResponseBody, delegate: Source) : ForwardingSource(delegate) {

    var bytesRead: Long = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bufferSize = 8192L
        val length = super.read(sink, bufferSize)
        bytesRead += if (length != -1L) length else 0L

        // Notify the progress listener
        responseBody.progressListener?.invoke(bytesRead, responseBody.responseBody.contentLength(), length == -1L)

        return length
    }
}
