/*
 * Turns a failed document-sync step into a log line and an optional message for the user. The
 * document, error handler and step kind are fixed at construction and read each time the callback
 * runs. It takes no arguments, so it can be stored and run later as a plain function. When the
 * error handler is null, the failure is only logged.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import com.mobile.shannon.pax.PaxApplication
// kind selects which sync step failed; every case logs it and reports a network error.
class SyncFailureCallback(
    @JvmField val doc: PaxLocalDoc,
    @JvmField val error: ((String) -> Unit)?,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        val localDoc = this.doc
        val onError = this.error
        when (this.kind) {
            // Kind 0: getting the file metadata failed; the log names the document's id.
            0 -> {
                Log.e("pitaya", "executeSync: 其他情况，getFileMeta " + localDoc.id + " fail")
                if (onError != null) {
                    val message = PaxApplication.instance.getString(R.string.network_error)
                    onError.invoke(message)
                }
            }
            // Kind 1: creating the server document for a newly created local document failed; the
            // log names it by name, not id.
            1 -> {
                Log.e("pitaya", "executeSync: 本地新创建，createPaxDoc " + localDoc.name + " fail")
                if (onError != null) {
                    val message = PaxApplication.instance.getString(R.string.network_error)
                    onError.invoke(message)
                }
            }
            // Kind 2: uploading changed local content through updatePaxDoc failed.
            2 -> {
                Log.e("pitaya", "executeSync: 本地内容发生变动，updatePaxDoc " + localDoc.id + " fail")
                if (onError != null) {
                    val message = PaxApplication.instance.getString(R.string.network_error)
                    onError.invoke(message)
                }
            }
            else -> {
                // Any other kind: fetching the delta failed after the server's usn was found to be
                // higher than the local one.
                Log.e("pitaya", "executeSync: 其他情况 服务器usn大于本地，则更新本地，getDelta " + localDoc.id + " fail")
                if (onError != null) {
                    val message = PaxApplication.instance.getString(R.string.network_error)
                    onError.invoke(message)
                }
            }
        }
    }
}
