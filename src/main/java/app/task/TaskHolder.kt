package app.task

import android.content.Context
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * State shared by several tasks; the constructor decides the role: a queue of pending posts
 * ([kind] 15), the share cache of an app context, or (kind 2) an OkHttp callback that saves the
 * response body to a file and resumes the waiting coroutine with that file's path.
 * A PDF download reads its [handler] and [pager] here.
 */
class TaskHolder : Callback {
    val kind: Int
    @JvmField var target: Any? = null
    @JvmField var handler: Any? = null
    @JvmField var pager: Any? = null
    @JvmField var versionCode: String? = null
    private val queue = ArrayDeque<Any>()
    private var continuation: CancellableContinuation<Any?>? = null
    private var filePath: String? = null

    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(context: Context, versionCode: String?) {
        kind = -1
        target = context.applicationContext
        this.versionCode = versionCode
    }

    constructor(kind: Int, continuation: CancellableContinuation<Any?>, filePath: String?) {
        this.kind = kind
        this.continuation = continuation
        this.filePath = filePath
    }

    /** The oldest pending item, or null when none is queued. */
    fun poll(): Any? = synchronized(queue) { queue.removeFirstOrNull() }

    override fun onFailure(call: Call, e: IOException) {
        continuation?.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                val file = File(filePath!!)
                file.parentFile?.mkdirs()
                file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
            }
            continuation?.resume(filePath)
        } catch (e: IOException) {
            continuation?.resumeWithException(e)
        }
    }

    companion object {
        @JvmField
        var instance: TaskHolder? = null

        /** The result of the last data report upload. */
        @JvmField
        var reportResult: DataReportResult? = null

        /** Runs the work the holder carries. */
        @JvmStatic
        fun execute(holder: TaskHolder) {
            (holder.target as Runnable).run()
        }
    }
}
