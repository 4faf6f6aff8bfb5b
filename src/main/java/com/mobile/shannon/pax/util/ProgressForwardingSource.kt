package com.mobile.shannon.pax.util

import h7.h_2
import h7.j_2
import h7.m_2

class ProgressForwardingSource(val responseBody: ProgressResponseBody, delegate: j_2) : m_2(delegate) {

    var bytesRead: Long = 0L

    override fun d(sink: h_2, byteCount: Long): Long {
        // The requested byteCount is ignored; each read asks for at most 8192 bytes.
        val bufferSize = 8192L
        val length = super.d(sink, bufferSize)
        // A length of -1 marks end of stream and must not reduce the running total.
        bytesRead += if (length != -1L) length else 0L

        // Notify the progress listener
        responseBody.progressListener?.invoke(bytesRead, responseBody.responseBody.e(), length == -1L)

        return length
    }
}
