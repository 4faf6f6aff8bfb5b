/*
 * Runs one of many small jobs on a target object, with kind choosing both the job and the type
 * target is cast to. Some jobs are one-shot UI actions such as finishing an activity, enabling a
 * view or reassigning a TextView's text. Others are long loops that occupy their thread: feeding
 * TTS audio to an AudioTrack, draining a reference queue or pulling tasks from a TaskDispatcher.
 * The text banner job reposts itself after each cycle, and the network job computes a type code
 * and stores it on a NetworkChangedReceiver. Any kind not listed runs a TaskHolder.
 */
package app.util.tasks

import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Process
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.dao.LocalDocContentDao
import app.task.TaskHolder
import cn.bingoogolapple.bgabanner.BGABanner
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.r_2
import com.superluo.textbannerlibrary.TextBannerView
import com.tencent.bugly.proguard.BuglyAccess
import com.tencent.bugly.proguard.ag
import com.tencent.bugly.proguard.au
import com.mobile.shannon.pax.controllers.tts.TtsPlaybackState
import errors.ErrorReporter
import logging.TaskLogger
import cache.ResourceWeakRef
import task.ScheduledTask
import task.TaskDispatcher
import task.TaskTrace
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * kind must match the runtime type of target; a mismatch fails with ClassCastException at the cast
 * inside run.
 */
class TaskRunner(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Assigning the text back to the same TextView runs its text setter again with the
            // current value.
            0 -> {
                (target as TextView).text = target.text
            }
            1 -> (target as H5PayActivity).finish()
            2 -> {
                // resolve the current network type as an int code
                var getNetworkType = 3
                // A missing ConnectivityManager leaves both lookups null, which ends at code 8.
                val connectivityManager = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
                val ethernetInfo: NetworkInfo? = connectivityManager?.getNetworkInfo(9)
                val ethernetState: NetworkInfo.State? = ethernetInfo?.state
                // Connected or connecting on network type 9 wins over the active network and gives
                // code 1.
                if (ethernetState != null &&
                    (ethernetState == NetworkInfo.State.CONNECTED || ethernetState == NetworkInfo.State.CONNECTING)
                ) {
                    getNetworkType = 1
                } else {
                    val activeManager = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
                    val info: NetworkInfo? = activeManager?.activeNetworkInfo
                    // No active network, or one that is not available, gives 8; type 1 gives 2,
                    // type 0 is split by subtype, and any other type gives 7.
                    if (info != null && info.isAvailable) {
                        if (info.type == 1) {
                            getNetworkType = 2
                        } else if (info.type == 0) {
                            when (info.subtype) {
                                1, 2, 4, 7, 11, 16 -> getNetworkType = 6
                                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> getNetworkType = 5
                                13, 18 -> getNetworkType = 4
                                // Subtype 20 keeps the starting value 3.
                                20 -> {
                                }
                                else -> {
                                    val subtypeName = info.subtypeName
                                    // Other subtypes fall back to the subtype name: an unlisted
                                    // subtype named WCDMA gives 5, and any name outside the three
                                    // gives 7.
                                    getNetworkType = if (!subtypeName.equals("TD-SCDMA", ignoreCase = true)
                                        && !subtypeName.equals("WCDMA", ignoreCase = true)
                                        && !subtypeName.equals("CDMA2000", ignoreCase = true)
                                    ) 7 else 5
                                }
                            }
                        } else {
                            getNetworkType = 7
                        }
                    } else {
                        getNetworkType = 8
                    }
                }
                (target as NetworkUtils.NetworkChangedReceiver).run {
                    // When the new code equals the one stored in a, nothing else happens;
                    // otherwise it replaces a.
                    if (a != getNetworkType) {
                        a = getNetworkType
                        if (getNetworkType == 8) {
                            val iterator = b.iterator()
                            if (iterator.hasNext()) {
                                iterator.next()
                                throw ClassCastException()
                            }
                        } else {
                            val iterator = b.iterator()
                            if (iterator.hasNext()) {
                                iterator.next()
                                throw ClassCastException()
                            }
                        }
                    }
                }
            }
            3 -> {
                val request = target as r_2
                request.c.b(request)
            }
            4 -> {
                val state = target as TtsPlaybackState
                // Runs until another thread clears playing, occupying this thread the whole time.
                while (state.playing) {
                    state.buffer = state.audioQueue.poll()
                    // An empty queue makes the loop sleep 20 ms and poll again, so playback waits
                    // for audio rather than ending.
                    if (state.buffer == null) {
                        try {
                            Thread.sleep(20)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                        continue
                    }
                    // The track is started only when there is data and it is not already playing,
                    // so a paused or stopped track resumes on the next buffer.
                    if (state.audioTrack.playState != AudioTrack.PLAYSTATE_PLAYING) {
                        Log.d("TTSAudioPlayer", "audioTrack.play")
                        state.audioTrack.play()
                    }
                    Log.d("TTSAudioPlayer", "audioTrack.write")
                    state.audioTrack.write(state.buffer!!, 0, state.buffer!!.size)
                }
                Log.d("TTSAudioPlayer", "released!")
            }
            5 -> BuglyAccess.c(target as List<*>)
            6 -> BuglyAccess.a(target as au)
            7 -> (target as com.alipay.sdk.m.y.d_2).a.finish()
            8 -> (target as View).isEnabled = true
            9 -> {
                val textBannerView = target as TextBannerView
                // isStarted gates auto-scrolling. Each cycle reschedules itself after interval +
                // animDuration ms, the pause plus the animation time.
                if (textBannerView.isStarted) {
                    // The in and out animations are loaded from the resource ids on every cycle,
                    // so changes to these ids or to animDuration take effect at the next switch.
                    val index = textBannerView.inAnimResId
                    val prevIndex = textBannerView.outAnimResId
                    // 创建动画对象
                    val animIn = AnimationUtils.loadAnimation(textBannerView.getContext(), index)
                    // 设置动画时长
                    animIn.duration = textBannerView.animDuration.toLong()
                    // 更新下一个视图的动画
                    textBannerView.viewFlipper.inAnimation = animIn
                    // 创建动画对象
                    val animOut = AnimationUtils.loadAnimation(textBannerView.getContext(), prevIndex)
                    // 设置动画时长
                    animOut.duration = textBannerView.animDuration.toLong()
                    // 更新当前视图的动画
                    textBannerView.viewFlipper.outAnimation = animOut
                    // 切换到下一个视图
                    textBannerView.viewFlipper.showNext()
                    // 一个自动滚动周期后再次调用更新方法
                    textBannerView.postDelayed(this, (textBannerView.interval + textBannerView.animDuration).toLong())
                } else {
                    if (textBannerView.isStarted) {
                        textBannerView.removeCallbacks(textBannerView.runnable)
                        textBannerView.stopViewAnimator()
                    }
                }
            }
            10 -> {
                // The banner is held weakly so a pending post does not keep it alive; once it is
                // collected, the run does nothing.
                val banner = (target as WeakReference<*>).get() as BGABanner?
                if (banner != null) {
                    if (banner.viewPager != null) {
                        // Advances one page, then lets startAutoPlay schedule the next step.
                        banner.viewPager.currentItem = banner.viewPager.currentItem + 1
                    }
                    banner.startAutoPlay()
                }
            }
            11 -> {
            }
            12 -> {
                // The lowered priority stays with the thread after the wrapped Runnable returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }
            13 -> {
                val dao = target as LocalDocContentDao
                // Blocks on the reference queue and drops each collected entry. An interrupt is
                // recorded and then the loop ends, so this thread exits.
                while (true) {
                    try {
                        while (true) {
                            // remove blocks until the garbage collector enqueues a reference;
                            // every entry is expected to be a ResourceWeakRef.
                            val ref = (dao.inputAlloc as ReferenceQueue<*>).remove() as ResourceWeakRef
                            dao.removeEntry(ref)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            14 -> (target as PayResultActivity).finish()
            15 -> {
                val dispatcher = target as TaskDispatcher
                while (true) {
                    // The next task is taken while holding the dispatcher's lock; a null result
                    // means the queue is empty and this run ends.
                    val task: ScheduledTask? = synchronized(dispatcher) { dispatcher.nextTask() }
                    if (task == null) {
                        break
                    }
                    val trace: TaskTrace = task.owner!!

                    // Logging is checked once per task; when it is off, start stays -1 and no
                    // timing is done.
                    val logging: Boolean = TaskDispatcher.logger.isLoggable(Level.FINE)
                    val start = if (logging) {
                        val nanoTime = System.nanoTime()
                        TaskLogger.log(task, trace, "starting")
                        nanoTime
                    } else {
                        -1L
                    }

                    // completed turns true only if runTask returns normally.
                    var completed = false

                    try {
                        TaskDispatcher.runTask(dispatcher, task)
                        completed = true;
                    } finally {
                        // If runTask threw, this same runner is submitted to the dispatcher's
                        // executor so the queue keeps being served on another thread, and the
                        // exception then leaves run through the finally.
                        if (!completed) {
                            try {
                                (dispatcher.backend.executor as ThreadPoolExecutor).execute(this)
                            } finally {
                                if (logging) {
                                    // The elapsed time is nanoTime minus start, formatted by
                                    // TaskLogger, and is logged on failure and on success alike.
                                    TaskLogger.log(task, trace, ("failed a run in " + TaskLogger.formatDuration(System.nanoTime() - start)))
                                }
                            }
                        } else {
                            if (logging) {
                                TaskLogger.log(task, trace, ("finished run in " + TaskLogger.formatDuration(System.nanoTime() - start)))
                            }
                        }
                    }

                }

            }
            else -> {
                // Any other kind treats target as a TaskHolder; an exception from execute goes to
                // ErrorReporter and does not leave run.
                val postRequest: TaskHolder = target as TaskHolder

                try {
                    TaskHolder.execute(postRequest)
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
            }
        }
    }

    /**
     * Builds a kind 10 runner that holds the banner through a WeakReference.
     */
    constructor(banner: BGABanner?) : this(10, WeakReference(banner))
}
