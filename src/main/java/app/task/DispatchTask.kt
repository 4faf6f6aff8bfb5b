/*
 * Packs many small, unrelated jobs into one Runnable. The constructor stores an integer kind and
 * two untyped slots, and run() switches on kind, casting target and payload to whatever that
 * branch expects. Callers must pair each kind with objects of the matching types: a mismatch
 * throws ClassCastException, which only some branches catch. Payload is mutable because kind 4
 * replaces it with each next task as it loops. Kinds 8 and 11 and the default branch delegate to
 * the helpers below, and kind 15 is what the EventBus constructor sets up.
 */
package app.task

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.ConditionVariable
import android.os.StrictMode
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import app.security.BizTask
import app.security.ResultCallback
import app.security.WordClickableSpan

import app.concurrent.HighlightSentenceContinuation

import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.afollestad.materialdialogs.MaterialDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper
import com.tencent.bugly.proguard.BuglyAccess
import com.tencent.bugly.proguard.BuglyInitializer
import com.tencent.bugly.proguard.ExerciseChangeCoroutine
import com.tencent.bugly.proguard.ai
import com.tencent.bugly.proguard.al
import com.tencent.bugly.proguard.aq

import es.voghdev.pdfviewpager.library.RemotePDFViewPager

import app.errors.BookMarkCoroutine

import app.channel.BookMarkListener
import app.channel.ChannelValidator
import app.channel.CommentNavigator

import app.config.ConfigUpdater
import app.config.DynamicConfig

import kotlin.coroutines.EmptyCoroutineContext
import app.dispatch.ResultStrings
import app.dispatch.StringUtils

import app.executor.DefaultThreadFactory

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

import app.latex.LatexDrawable
import app.latex.LatexDrawableBuilder
import app.latexconfig.LatexConfig

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

import org.greenrobot.eventbus.EventBus
import app.util.tasks.DrawableHost


import app.latexplugin.LatexLoader
import app.latexplugin.LookupSentenceContinuation

/**
 * Runnable whose work is selected by [kind]; [target] and [payload] are the
 * objects the selected task operates on.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    var payload: Any?
) : Runnable {

    /**
     * Same as the primary constructor with the arguments in reverse order; the Boolean is ignored.
     */
    constructor(payload: Any?, target: Any?, kind: Int, unused: Boolean) :
        this(kind, target, payload)

    /**
     * Builds a kind-15 task: the bus is the target, and a fresh TaskHolder(15, false) is the queue
     * that run() polls for the pending post.
     */
    constructor(eventBus: EventBus) :
        this(15, eventBus, TaskHolder(15, false))

    /**
     * Runs for kind 8. Any failure, including a wrongly typed target or payload, is printed and
     * swallowed, so this task never throws.
     */
    private fun registerBuglyReceiver() {
        try {
            al.a(aq.a().javaClass, "Register broadcast receiver of Bugly.")
            // The lock is taken on payload while target registers its receiver with Bugly's
            // context, so payload must be an aq instance; a wrong type throws
            // ClassCastException, which the catch below swallows.
            synchronized(payload as aq) {
                (target as aq).a(CrashReport.getContext())
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Kind 11 proceeds only when payload is an empty string or passes ChannelValidator for the
     * context in target; otherwise it does nothing.
     */
    private fun checkChannelStatus() {
        if (TextUtils.isEmpty(payload as String?) || ChannelValidator.isValid(target as Context, payload as String)) {
            // Runs at most four rounds. Each round reads the cached map and stops as soon as no
            // channel value is found or the value fails validation; if every round yields a valid
            // value, the loop ends after the fourth.
            for (i in 0 until 4) {
                var channelGUID: String? = null
                // A null target ends the method at once instead of throwing.
                val ctx = (target as Context?) ?: return
                // Holding the CommentNavigator class lock serialises this read with any other code
                // that locks on the same class.
                synchronized(CommentNavigator::class.java) {
                    channelGUID = ctx.let { context ->
                        val cacheModel = CommentNavigator.load(context)
                        if (cacheModel.map.isNotEmpty()) {
                            try {
                                // Only the value of the first entry in the map's iteration order
                                // is used. A non-String value throws, is printed, and is treated
                                // as no value.
                                cacheModel.map.entries.iterator().next().value as String?
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        } else null
                    }
                }
                if (TextUtils.isEmpty(channelGUID)) return
                if (!ChannelValidator.isValid(ctx, channelGUID!!)) return
            }
        }
    }

    /**
     * Called by the default branch. It builds a LatexDrawable from the continuation's latex text
     * at the configured text size, then posts a WordClickableSpan carrying that drawable to the
     * loader's handler.
     */
    fun renderLatex() {
        val work = payload as LookupSentenceContinuation
        val render = target as LatexLoader
        // Block formulas also get align set to 1; inline formulas keep the builder's default
        // alignment.
        val config = if (work.isBlock) {
            val latexData = render.plugin.config as LatexConfig
            val builder = LatexDrawableBuilder(work.latex)
            builder.textSize = latexData.textSize
            builder.align = 1
            LatexDrawable(builder)
        } else {
            val latexData = render.plugin.config as LatexConfig
            val builder = LatexDrawableBuilder(work.latex)
            builder.textSize = latexData.textSize
            LatexDrawable(builder)
        }
        // The work object serves as the token, so anything posted with it can be removed by that
        // token. Passing the current uptime lets it run as soon as the handler reaches it.
        render.handler.postAtTime(
            WordClickableSpan(
                render,
                work,
                config,
                2
            ),
            work,
            SystemClock.uptimeMillis()
        )
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        when (kind) {
            // Kind 0 stores its outcome in the shared static TaskHolder.reportResult, so readers
            // see it only after this task finishes.
            0 -> {
                try {
                    val helper = target as TaskHolder
                    TaskHolder.reportResult = (helper.target as DataReportService).reportData(payload as DataReportRequest)
                } catch (error: Throwable) {
                    // On failure, a result with success false is stored, and resultCode holds a
                    // fixed prefix followed by the stack trace text.
                    TaskHolder.reportResult = DataReportResult().apply {
                        success = false
                        var writer = StringWriter()
                        error.printStackTrace(PrintWriter(writer))
                        resultCode = "static data rpc upload error, $writer"
                        writer = StringWriter()
                        error.printStackTrace(PrintWriter(writer))
                        writer.toString()
                    }
                }
            }
            1 -> (target as DrawableHost).invalidateDrawable(payload as Drawable)
            // Kind 2 acts only when the activity has not been created. It always records an
            // ErrActNotCreated event, and only when the dynamic config flag is set does it mark
            // the callback invoked and deliver the default result.
            2 -> {
                val helper = target as BizTask
                if (!helper.bizContext.activityCreated) {
                    BookMarkListener.recordEvent(helper.bizContext, "biz", "ErrActNotCreated", "")
                    if (DynamicConfig.getInstance().notifyOnActNotCreated) {
                        helper.bizContext.callbackInvoked = true
                        (payload as ResultCallback).onResult(ResultStrings.defaultResult())
                    }
                }
            }
            // Kind 3 opens the gate in finally, so a thread blocked on the ConditionVariable is
            // released even if the updater throws.
            3 -> {
                val gate = target as ConditionVariable
                try {
                    (payload as ConfigUpdater).run()
                } finally {
                    gate.open()
                }
            }
            // Kind 4 drains queued tasks one after another on this worker. An exception from one
            // task goes to the coroutine exception handler and does not stop the loop.
            4 -> {
                var runCount = 0
                do {
                    try {
                        (payload as Runnable).run()
                    } catch (error: Throwable) {
                        handleCoroutineException(EmptyCoroutineContext, error)
                    }
                    val holder = target as HighlightSentenceContinuation
                    // An empty queue ends the task.
                    val next = holder.nextTask() ?: return
                    payload = next
                    runCount++
                    // After 16 tasks, hand the worker back to the dispatcher if it wants to.
                    if (runCount >= 16 && holder.dispatcher.isDispatchNeeded(holder)) {
                        // This same object is re-dispatched with payload already holding the next
                        // task, so the loop resumes later with runCount starting again at 0.
                        holder.dispatcher.dispatch(holder, this)
                        return
                    }
                } while (true)
            }
            // Kind 5 focuses the EditText and asks the dialog window context's input method
            // service to show the keyboard with flag 1 (SHOW_IMPLICIT). A missing service throws
            // BookMarkCoroutine.
            5 -> {
                val input = payload as EditText
                input.requestFocus()
                val hostActivity =
                    (target as MaterialDialog).windowContext
                val manager =
                    hostActivity.getSystemService("input_method") ?: throw BookMarkCoroutine(
                        "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                    )
                (manager as InputMethodManager).showSoftInput(input, 1)
            }
            // Kind 6 applies the Int in target as the activity window's soft input mode. A null
            // window is skipped, and any exception, including a bad cast, is ignored.
            6 -> try {
                val host = payload as Activity
                host.window?.setSoftInputMode(target as Int)
            } catch (ignored: Exception) {
            }
            // Kind 7 runs the payload first, then calls BuglyAccess.b on the owner while holding
            // the object BuglyAccess.a returns for it.
            7 -> {
                (payload as Runnable).run()
                val owner = target as ai
                synchronized(BuglyAccess.a(owner)) {
                    BuglyAccess.b(owner)
                }
            }
            8 -> registerBuglyReceiver()
            // Kind 9 handles one trace file path, and only when the watcher's a(true) returns
            // true.
            9 -> {
                val anrWatcher = (target as ExerciseChangeCoroutine).b
                val tracePath = payload as String
                if (anrWatcher.a(true)) {
                    try {
                        var stamp: Long
                        al.c("read trace first dump for create time!")
                        val dumpInfo = TraceFileHelper.readFirstDumpInfo(tracePath, false)
                        stamp = if (dumpInfo != null) dumpInfo.c else -1L
                        // A missing first dump yields -1, which is replaced by the current
                        // wall-clock time, so a stamp is always available.
                        if (stamp == -1L) {
                            al.d("trace dump fail could not get time!")
                            stamp = System.currentTimeMillis()
                        }
                        if (!anrWatcher.a(stamp)) {
                            anrWatcher.a(stamp, tracePath)
                        }
                    } catch (error: Throwable) {
                        // The stack trace is printed only when al.a returns false, but the error's
                        // class name is logged either way.
                        if (!al.a(error)) {
                            error.printStackTrace()
                        }
                        al.e("handle anr error %s", error.javaClass.toString())
                    }
                }
            }
            // Kind 10 passes the context and strategy to BuglyInitializer.b.
            10 -> BuglyInitializer.b(payload as Context, target as BuglyStrategy)
            11 -> checkChannelStatus()
            // Kinds 12 and 13 both resume a continuation with Unit without redispatching. They
            // differ only in which slot holds the continuation and which holds the dispatcher.
            12 -> with(target as CancellableContinuation<Unit>) { (payload as CoroutineDispatcher).resumeUndispatched(Unit) }
            13 -> with(payload as CancellableContinuation<Unit>) { (target as CoroutineDispatcher).resumeUndispatched(Unit) }
            // Kind 14 runs work on a thread from DefaultThreadFactory. When
            // preventNetworkOperations is set, the StrictMode policy makes any network access on
            // this thread crash the process.
            14 -> {
                val executor = target as DefaultThreadFactory
                if (executor.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    (payload as Runnable).run()
                } catch (error: Throwable) {
                    // Throwables from the runnable are swallowed. They are logged only when the
                    // GlideExecutor tag is loggable at level 6, which is Log.ERROR.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", error)
                    }
                }
            }
            // Kind 15 takes exactly one pending post per run. An empty queue is treated as an
            // error, so each post must be enqueued before its task runs.
            15 -> (target as EventBus).invokeSubscriber(
                (payload as TaskHolder).poll() ?: throw IllegalStateException("No pending post available")
            )
            // Kind 16 reports a PDF load failure. It prints the IOException and toasts the
            // listener's own error message when that is non-null and non-blank, otherwise the
            // load_pdf_failed string. It then dismisses the loading dialog.
            16 -> (target as TaskHolder).let {
                val viewPager = it.target as RemotePDFViewPager
                val error = payload as IOException
                val me = viewPager.listener
                error.printStackTrace()
                val message = me.errorMessage
                PrefUtils.showToast(
                    if (message != null && !StringUtils.isBlank(message)) message
                    else me.getString(R.string.load_pdf_failed)
                )
                DialogHelper.dismissLoading()
            }
            // Kind 17 resumes the continuation with the Throwable from target as a failure. It
            // goes through the continuation's interceptor, so the continuation resumes on its own
            // dispatcher.
            17 -> (payload as Continuation<Any?>).intercepted()
                .resumeWith(Result.failure(target as Throwable))
            else -> try {
                // Any other kind renders LaTeX. Errors are logged together with the formula text
                // instead of propagating.
                renderLatex()
            } catch (error: Throwable) {
                Log.e("JLatexMathPlugin", "Error displaying latex: `" + (payload as LookupSentenceContinuation).latex + "`", error)
            }
        }
    }
}
