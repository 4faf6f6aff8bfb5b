/*
 * Wraps an OkHttp ResponseBody so that reading it goes through a ProgressForwardingSource, which
 * reports progress to progressListener. Length and type come straight from the wrapped body. The
 * buffered source is built on the first source() call and reused after that. The one-argument
 * constructor builds it at once and has no listener. For kind 1, close closes the wrapped body
 * directly. Otherwise ResponseBody.close closes source(), which first builds the wrapper if none
 * exists yet.
 */
package com.mobile.shannon.pax.util

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody private constructor(
    val responseBody: ResponseBody,
    var progressListener: ((bytesRead: Long, contentLength: Long, done: Boolean) -> Unit)?,
    // 0: reports read progress, 1: reads through without a listener
    val kind: Int
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    constructor(
        responseBody: ResponseBody,
        progressListener: ((bytesRead: Long, contentLength: Long, done: Boolean) -> Unit)?
    ) : this(responseBody, progressListener, 0)

    /**
     * Kind 1 wraps the source here, so source() never builds a ProgressForwardingSource for
     * it.
     */
    constructor(responseBody: ResponseBody) : this(responseBody, null, 1) {
        this.bufferedSource = ProgressForwardingSource(this, responseBody.source()).buffer()
    }

    override fun close() {
        if (kind == 1) {
            responseBody.close()
        } else {
            super.close()
        }
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (this.bufferedSource == null) {
            this.bufferedSource = ProgressForwardingSource(this, responseBody.source()).buffer()
        }
        return bufferedSource!!
    }
}
