/*
 * Handles a tap on one of two sentence actions, with the mode fixed by the constructor: the
 * PaxBaseActivity constructor sets 0 and the one taking a ProgressBar sets 1. Mode 0 adds an item
 * to the sentence list and reads the text aloud, preferring the book's recorded sentence audio and
 * otherwise using text-to-speech. Mode 1 asks for confirmation before running a ReadTaskRunnable.
 * The fields are typed Any? because the two constructors store different types in them, so each
 * cast in onClick holds only for the mode its constructor set.
 */
package com.mobile.shannon.pax.dictionary

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.mobile.pitaya.appwriter.AppWriterSupplier
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AudioPlayer
import com.mobile.shannon.pax.controllers.tts.TtsAudioPlayer
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.read.ReadTaskRunnable
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class ActionClickListener : View.OnClickListener {
    val mode: Int
    val context: Context
    val sentenceIndex: Int
    val textView: Any?
    val progressBar: Any?
    val adapterRef: Any?
    val wordListInfo: Any?
    val wordList: Any?

    constructor(
        sentenceIndex: Int,
        context: Context,
        progressBar: ProgressBar,
        textView: TextView,
        wordListInfo: WordListInfo,
        adapterRef: () -> Unit,
        wordList: List<SegmentationInfo>
    ) {
        mode = 1
        this.sentenceIndex = sentenceIndex
        this.context = context
        this.progressBar = progressBar
        this.textView = textView
        this.wordListInfo = wordListInfo
        this.adapterRef = adapterRef
        this.wordList = wordList
    }


    /**
     * In mode 0, progressBar carries the item list, textView the text it speaks, and adapterRef
     * the holder of the list's adapter. wordListInfo carries the source's request type, and
     * wordList an optional part index.
     */
    constructor(
        context: PaxBaseActivity,
        progressBar: CopyOnWriteArrayList<MultiItemWrapper>,
        textView: String,
        adapterRef: Ref.ObjectRef<*>,
        wordListInfo: String,
        wordList: Int?,
        sentenceIndex: Int
    ) {
        this.mode = 0
        this.context = context
        this.progressBar = progressBar
        this.textView = textView
        this.adapterRef = adapterRef
        this.wordListInfo = wordListInfo
        this.wordList = wordList
        this.sentenceIndex = sentenceIndex
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = (context as PaxBaseActivity)
                if (activity is BookReadBaseActivity) {
                    // While the book's listen player is playing, the tap only shows a toast and
                    // returns, before any list change or audio.
                    if (activity.listenController.currentPlayer()?.isPlaying == true) {
                        PrefUtils.showToast(activity.getString(R.string.no_reading_in_book_listening))
                        return
                    }
                }
                val data = progressBar as CopyOnWriteArrayList<MultiItemWrapper>
                // The type 5 item is added only once; later taps find it and leave the list alone.
                // add(2, ...) needs at least two items already in the list, or it throws.
                if (data.find { it.itemType == 5 } == null) {
                    data.add(2, MultiItemWrapper(5, textView as String))
                    (adapterRef as Ref.ObjectRef<SentenceMultiFunctionAdapter?>).element
                        ?.notifyItemInserted(2)
                }
                if ((wordListInfo == PaxFileType.BOOK.requestType) && BookReadEventReceiver.currentBook.hasAudio) {
                    try {
                        // A non-negative part index picks the part directly; a null or negative
                        // one falls back to the first part containing sentenceIndex. Missing
                        // parts, an index out of range or no containing part throw into the catch
                        // below.
                        val part = (wordList as? Int)?.takeIf { (it >= 0) }
                            ?.let { BookReadEventReceiver.currentBook.parts!![it] }
                            ?: BookReadEventReceiver.currentBook.parts!!.first {
                                it.containsStartInclusive(
                                    sentenceIndex
                                )
                            }
                        if (!part.sentencePlayUrl.isNullOrBlank()) {
                            val segment =
                                part.sentenceSegmentation()
                                    .find { it.start == sentenceIndex }
                            // If no segment starts exactly at sentenceIndex, nothing plays and no
                            // text-to-speech runs either.
                            if (segment != null) {
                                // Files are numbered from the part's start: a partStart of 120 and
                                // a segment at 125 give relIndex 5 and a URL ending in /5.mp3.
                                val relIndex = segment.start - part.partStart
                                val voiceUrl = "${part.sentencePlayUrl}/${relIndex}.mp3"
                                // Speed levels 0 to 4 map to rates 0.5 to 0.9 in steps of 0.1; any
                                // other level plays at 1.0.
                                val speed = when (ReadFontUtils.readAloudSpeed) {
                                    0 -> 0.5f
                                    1 -> 0.6f
                                    2 -> 0.7f
                                    3 -> 0.8f
                                    4 -> 0.9f
                                    else -> 1.0f
                                }
                                AudioPlayer.playAudio(voiceUrl, speed, null)
                            }
                        } else {
                            TtsAudioPlayer.speakText(textView as String)
                        }
                    } catch (e: Throwable) {
                        // Any failure while choosing the part or building the URL falls back to
                        // speaking the text.
                        TtsAudioPlayer.speakText(textView as String)
                    }
                } else {
                    TtsAudioPlayer.speakText(textView as String)
                }
            }

            else -> {
                val title = context.getString(R.string.remove_all_complete_tags)
                val content = context.getString(R.string.confirm_remove_complete_tags_hint1)
                val confirmText = context.getString(R.string.confirm)

                // A sentenceIndex of zero or less only shows a debounced hint; a positive one
                // opens the confirmation dialog.
                if (sentenceIndex <= 0) {
                    PrefUtils.showToastDebounced(
                        context.getString(R.string.reset_word_groups_tag_hint),
                        true
                    )
                } else {
                    // Confirming runs a ReadTaskRunnable built from the mode 1 fields; cancelling
                    // invokes AppWriterSupplier(11).
                    DialogHelper.showConfirmDialog(
                        context,
                        title,
                        content,
                        confirmText,
                        onCancel = { AppWriterSupplier(11)() },
                        onConfirm =
                        ReadTaskRunnable(
                            context,
                            progressBar as ProgressBar,
                            textView as TextView,
                            wordListInfo as WordListInfo,
                            adapterRef as () -> Unit,
                            wordList as List<SegmentationInfo>
                        )
                    )
                }

            }
        }
    }


}
