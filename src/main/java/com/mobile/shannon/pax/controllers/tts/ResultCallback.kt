/*
 * Gathers shared helpers for the reading, discover and floating-window screens. A lazy holder
 * builds the TTS playback state once: an AudioTrack plus a started background thread. The sizing
 * functions derive pixel values from FloatWindowManager's default width and height and from the
 * device mode reported by BottomSheetHelper. The fragment factories copy the open book from
 * BookReadEventReceiver.currentBook into their arguments when called.
 */
package com.mobile.shannon.pax.controllers.tts

import android.graphics.Point
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.discover.DiscoverCategories
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.qa.QAFragment
import com.mobile.shannon.pax.floatball.FloatWindowManager
import com.mobile.shannon.pax.home.writer.WriterHomeItem
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.DebugInfoFragment
import com.mobile.shannon.pax.read.category.DirectoryFragment
import com.mobile.shannon.pax.read.readmark.ReadMarkFragment
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.util.concurrent.LinkedBlockingQueue
import app.util.tasks.TaskRunner

/**
 * Nothing is built until .value is first read; later reads reuse the same state, so only one track
 * and one thread exist.
 */
internal val ttsAudioPlayerHolder = lazy {
    TtsPlaybackState().apply {
        playing = false
        audioQueue = LinkedBlockingQueue()
        // The track buffer is ten times the platform minimum for 16 kHz mono 16-bit PCM.
        val bufSize = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        Log.i("TTSAudioPlayer", "init...")
        audioTrack = AudioTrack(
            AudioManager.STREAM_MUSIC,
            16000,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            bufSize * 10,
            AudioTrack.MODE_STREAM
        )
        // playing stays false while the track is built and turns true only just before the playback
        // thread starts.
        playing = true
        Thread(TaskRunner(4, this)).start()
    }
}

/**
 * Returns the category keys in saved history order, saving any correction first. With an empty
 * history, all keys are returned and saved as they are. With history [b, x] and keys [a, b, c], a
 * and c go in at index 1, giving [b, a, c, x], which is saved, and [b, a, c] is returned.
 */
val historyPageKeys
    get() = run {
        // 确保所有分类都包含在历史列表中
        val historyStore = DiscoverTypeDialogHelper.historyStore
        val curList = historyStore.discoverHistoryList
        if (curList.isEmpty()) {
            DiscoverCategories.CATEGORY_TITLES.keys.toList().apply {
                historyStore.saveDiscoverHistoryList(this)
            }
        } else {
            DiscoverCategories.CATEGORY_TITLES.keys.toList().filter { !curList.contains(it) }.apply {
                if (this.isNotEmpty()) {
                    try {
                        // If inserting after the first entry throws, the new keys are appended at
                        // the end instead.
                        historyStore.discoverHistoryList.addAll(1, this)
                    } catch (e: Throwable) {
                        historyStore.discoverHistoryList.addAll(this)
                    }
                    historyStore.saveDiscoverHistoryList(historyStore.discoverHistoryList)
                }
            }
            // Stale entries stay stored but are filtered out of the result.
            historyStore.discoverHistoryList.filter { DiscoverCategories.CATEGORY_TITLES.keys.contains(it) }
        }
    }

private val qaList by lazy {
    arrayListOf(
        QAFragment().apply {
            keyword = "my_question"
        },
        QAFragment().apply {
            keyword = "my_answer"
        }
    )
}

fun hideLoadingTip() {
    DialogHelper.dismissLoading()
}

/**
 * Full display width in pixels; the !! throws while FloatWindowManager.windowManager is null.
 */
fun getCenterOffsetXPx(): Int {
    val x = Point()
    FloatWindowManager.windowManager!!.defaultDisplay.getSize(x)
    return x.x
}

/**
 * Same lookup, returning the display height.
 */
fun getPxScreenHeight(): Int {
    val x = Point()
    FloatWindowManager.windowManager!!.defaultDisplay.getSize(x)
    return x.y
}

/**
 * Float division, then truncation: a default height of 1001 gives 125.
 */
fun getMinOffset(): Int {
    return (FloatWindowManager.defaultHeight / 8.toFloat()).toInt()
}

/**
 * Tablet is checked before phone; a default height of 1200 gives 600 on tablet, 400 on phone and
 * 800 otherwise.
 */
fun getMaxOffset(): Int {
    return when {
        BottomSheetHelper.isTabletMode() -> FloatWindowManager.defaultHeight / 2
        BottomSheetHelper.isPhoneMode() -> FloatWindowManager.defaultHeight / 3
        else -> FloatWindowManager.defaultHeight * 2 / 3
    }
}

/**
 * Multiplies before dividing, so a width of 1000 gives 666.
 */
fun getMaxWidth(): Int {
    return FloatWindowManager.defaultWidth * 2 / 3
}

/**
 * Only phone mode gets two thirds; a width of 900 gives 600 there and 300 in every other mode.
 */
fun getWidth(): Int {
    return when {
        BottomSheetHelper.isTabletMode() -> FloatWindowManager.defaultWidth / 3
        BottomSheetHelper.isPhoneMode() -> FloatWindowManager.defaultWidth * 2 / 3
        else -> FloatWindowManager.defaultWidth / 3
    }
}

/**
 * Only phone mode is reduced; tablet and all other modes get the full default height.
 */
fun getHeight(): Int {
    return when {
        BottomSheetHelper.isPhoneMode() -> FloatWindowManager.defaultHeight * 2 / 3
        else -> FloatWindowManager.defaultHeight
    }
}

fun getWriterHomeItems(): List<WriterHomeItem> {
    return listOf(
        WriterHomeItem(1),
        WriterHomeItem(2),
        WriterHomeItem(3),
        WriterHomeItem(4),
        WriterHomeItem(5)
    )
}

fun createDirectoryFragment(): Fragment {
    return DirectoryFragment()
}

/**
 * The book id, type and title are read from currentBook when the fragment is created; only base_type
 * differs from the bookmark fragment.
 */
fun createThoughtFragment(): Fragment {
    val fragment = ReadMarkFragment()
    val bundle = Bundle()
    bundle.putString("base_type", "thought")
    bundle.putString("readId", BookReadEventReceiver.currentBook.bookId)
    bundle.putString("readType", BookReadEventReceiver.currentBook.type())
    bundle.putString("readTitle", BookReadEventReceiver.currentBook.title())
    fragment.arguments = bundle
    return fragment
}

fun createBookmarkFragment(): Fragment {
    val fragment = ReadMarkFragment()
    val bundle = Bundle()
    bundle.putString("base_type", "bookmark")
    bundle.putString("readId", BookReadEventReceiver.currentBook.bookId)
    bundle.putString("readType", BookReadEventReceiver.currentBook.type())
    bundle.putString("readTitle", BookReadEventReceiver.currentBook.title())
    fragment.arguments = bundle
    return fragment
}

fun createDebugInfoFragment(): Fragment {
    return DebugInfoFragment()
}

/**
 * The no-argument callbacks of many screens, told apart by [kind]: 16 supplies the login screen's
 * mode ("login" or "register", the e-mail screen's type), every other kind is a failure callback
 * that closes the loading dialog.
 */
class ResultCallback(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // A null login type becomes an empty string; every other kind returns Unit after hiding
        // the loading dialog.
        16 -> AppFlags.internationalLoginType ?: ""
        else -> hideLoadingTip()
    }
}
