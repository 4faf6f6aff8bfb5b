package com.mobile.shannon.pax.util

import app.security.a_2
import h7.j_2
import h7.t
import okhttp3.c_2
import okhttp3.d0_2
import okhttp3.r0_2

class ProgressResponseBody private constructor(
    val responseBody: r0_2,
    var progressListener: ((bytesRead: Long, contentLength: Long, done: Boolean) -> Unit)?,
    // 0: reports read progress, 1: reads through okhttp3.c_2
    val kind: Int
) : r0_2() {

    private var bufferedSource: t? = null

    constructor(
        responseBody: r0_2,
        progressListener: ((bytesRead: Long, contentLength: Long, done: Boolean) -> Unit)?
    ) : this(responseBody, progressListener, 0)

    /**
     * Kind 1 wraps the source through c_2 here, so k() never builds a ProgressForwardingSource for
     * it.
     */
    constructor(responseBody: r0_2) : this(responseBody, null, 1) {
        this.bufferedSource = a_2.g(c_2(this, responseBody.k()))
    }

    override fun close() {
        // Kind 1 closes the wrapped body directly; kind 0 uses the base close.
        if (kind == 1) {
            responseBody.close()
        } else {
            super.close()
        }
    }

    override fun e(): Long {
        return responseBody.e()
    }

    override fun h(): d0_2? {
        return responseBody.h()
    }

    override fun k(): j_2 {
        // Built once on first call, so every reader shares one buffered source and bytesRead keeps
        // accumulating across reads.
        if (this.bufferedSource == null) {
            this.bufferedSource = a_2.g(ProgressForwardingSource(this, responseBody.k()))
        }
        return bufferedSource!!
    }
}
