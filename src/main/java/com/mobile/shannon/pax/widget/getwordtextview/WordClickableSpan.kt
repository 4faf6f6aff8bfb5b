/*
 * Handles a tap on the reader text. It resolves the tapped word, possibly widening it to a phrase,
 * read-mark clause or segmented word, finds the word's sentence, and then opens a dictionary or
 * sentence-translation dialog through the WordClickHandler set on the view. Positions come from
 * the clicked TextView's selection; adding mGlobalPageStart to them gives the indexes used for the
 * book data. start and end may be rewritten during the lookup and are passed on to the sentence
 * dialog.
 */
package com.mobile.shannon.pax.widget.getwordtextview

import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.dictionary.DeleteItemAction
import com.mobile.shannon.pax.dictionary.DictionaryDialogFactory
import com.mobile.shannon.pax.dictionary.WordClickHandler
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.widget.CustomHeightBottomSheetDialog
import java.util.regex.Pattern
import kotlin.math.abs

class WordClickableSpan(val textView: GetWordTextView) : ClickSpanBase() {

    /**
     * clickType starts empty; in onClick only the value "phrase" changes which dialog opens.
     */
    init {
        clickType = ""
    }

    /**
     * Leaves the paint untouched, so the span adds no styling of its own.
     */
    override fun updateDrawState(ds: TextPaint) {}

    override fun onClick(widget: View) {
        val clickTv = widget as TextView
        if (!TextUtils.isEmpty(textView.text)
            && clickTv.selectionStart != -1
            && clickTv.selectionEnd != -1
        ) {
            val selectionStart = clickTv.selectionStart
            // start and end are the selection positions plus mGlobalPageStart.
            var start = clickTv.selectionStart + textView.mGlobalPageStart
            var end = clickTv.selectionEnd + textView.mGlobalPageStart

            // Each branch returns from the whole run block at its first match, so phrases win over
            // read marks, and read marks win over word segmentation. Only BOOK and TXT reads use
            // the book's segmentation.
            val word: String? = run findWord@{
                // 点选位置与某个连词的边界吻合
                if (textView.readType == PaxFileType.BOOK.requestType || textView.readType == PaxFileType.TXT.requestType) {
                    textView.mPhraseSegmentation?.forEach {
                        // A phrase matches when it equals the selection, or when the selection
                        // sits at the first or last content position and the phrase shares its
                        // other end; this covers phrases cut by a page break.
                        if ((start == textView.contentStartIndex && it.end == end) ||
                            (end == textView.contentStartIndex + textView.spannableText!!.length && it.start == start) ||
                            (start == it.start && end == it.end)
                        ) {
                            // Repeats the same test with find, which lands on the same first
                            // matching phrase; that phrase's range and its text from currentBook
                            // become the result.
                            val otherPhrase = textView.mPhraseSegmentation?.find { ps ->
                                (start == textView.contentStartIndex && ps.end == end) ||
                                        (end == textView.contentStartIndex + textView.spannableText!!.length && ps.start == start) ||
                                        (start == ps.start && end == ps.end)
                            }
                            if (otherPhrase != null) {
                                start = otherPhrase.start
                                end = otherPhrase.end
                                return@findWord BookReadEventReceiver.currentBook.subContent(
                                    otherPhrase.start,
                                    otherPhrase.end
                                )
                            }
                            return@findWord clickTv.text.subSequence(clickTv.selectionStart, clickTv.selectionEnd).toString()
                        }
                    }
                }

                // 点选位置落在某个阅读标记句子内
                if (textView.readType == PaxFileType.BOOK.requestType || textView.readType == PaxFileType.TXT.requestType) {
                    textView.readMarkClauses.forEach {
                        val approximation = 5
                        // Loose test with a tolerance of 5 characters: the selection lies wholly
                        // inside a clause, or it touches the content edge of a clause that runs
                        // past the page. For example, clause 100..140 with selection 110..115
                        // matches here.
                        if ((start == textView.contentStartIndex && it.startIndex - textView.contentStartIndex < 0 && abs(it.endIndex - end) <= approximation) ||
                            (end == textView.contentStartIndex + textView.spannableText!!.length && it.endIndex - textView.contentStartIndex > textView.spannableText!!.length && abs(it.startIndex - start) <= approximation) ||
                            (start >= it.startIndex && start <= it.endIndex && end >= it.startIndex && end <= it.endIndex)
                        ) {
                            // Stricter test with a tolerance of 2 characters on both ends. For the
                            // example above, |100-110| is 10, so no clause is found and the plain
                            // span text is returned with start and end unchanged.
                            val otherPhrase = textView.readMarkClauses.find { rm ->
                                // 如果点击的是一个句子开始或者结束
                                val approximation = 2
                                (start == textView.contentStartIndex && rm.startIndex - textView.contentStartIndex < 0 && abs(rm.endIndex - end) <= approximation) ||
                                        (end == textView.contentStartIndex + textView.spannableText!!.length && rm.endIndex - textView.contentStartIndex > textView.spannableText!!.length && abs(
                                            rm.startIndex - start
                                        ) <= approximation) ||
                                        (abs(rm.startIndex - start) <= approximation && abs(rm.endIndex - end) <= approximation)
                            }

                            if (otherPhrase != null) {
                                start = otherPhrase.startIndex
                                end = otherPhrase.endIndex
                                return@findWord BookReadEventReceiver.currentBook.subContent(
                                    otherPhrase.startIndex,
                                    otherPhrase.endIndex
                                )
                            }
                            return@findWord clickTv.text.subSequence(clickTv.selectionStart, clickTv.selectionEnd).toString()
                        }
                    }
                }

                if ((textView.readType == PaxFileType.BOOK.requestType || textView.readType == PaxFileType.TXT.requestType) && !textView.mWordSegmentation.isNullOrEmpty()) {
                    // Looks up the segment under the selection's midpoint, trying phrases before
                    // words; for a selection of 10..14 the probe is 12.0.
                    val otherWords = BookReadEventReceiver.currentBook.getTargetPhraseSegmentation((start + end) / 2f)
                        ?: BookReadEventReceiver.currentBook.getTargetWordSegmentation((start + end) / 2f)
                    if (otherWords != null) {
                        start = otherWords.start
                        end = otherWords.end
                        return@findWord BookReadEventReceiver.currentBook.subContent(
                            otherWords.start,
                            otherWords.end
                        )
                    }
                    // When no segment is found, the span text is used and start and end keep the
                    // mGlobalPageStart offset.
                    clickTv.text.subSequence(clickTv.selectionStart, clickTv.selectionEnd).toString()
                } else {
                    // For other read types, or when there is no word segmentation, start and end
                    // fall back to the raw selection positions without mGlobalPageStart.
                    start = clickTv.selectionStart
                    end = clickTv.selectionEnd
                    clickTv.text.subSequence(clickTv.selectionStart, clickTv.selectionEnd)
                        .toString()
                }
            }

            textView.selectSpan(textView, clickTv)

            // Any exception during the lookup, including substring on a (-1,-1) range from
            // findSentenceRange, leaves sentence null.
            val sentence: String? =
                try {
                    var sentenceText: String? = null
                    if (!textView.mSentenceSegmentation.isNullOrEmpty()) {
                        // Sentence segments are shifted down by mGlobalPageStart before being
                        // tested against the raw selectionStart.
                        val otherSentence = textView.mSentenceSegmentation?.find {
                            (it.start - textView.mGlobalPageStart) <= selectionStart && selectionStart < (it.end - textView.mGlobalPageStart)
                        }
                        if (otherSentence != null) {
                            sentenceText = when (textView.readType) {
                                PaxFileType.BOOK.requestType, PaxFileType.TXT.requestType -> {
                                    BookReadEventReceiver.currentBook.subContent(
                                        otherSentence.start,
                                        otherSentence.end
                                    )
                                }

                                else -> {
                                    // Outside BOOK and TXT, the segment bounds index spannableText
                                    // directly.
                                    textView.spannableText!!.subSequence(otherSentence.start, otherSentence.end).toString()
                                }
                            }
                        }
                    }
                    // Falls back to the sentence around the tap in spannableText; both calls take
                    // the same arguments and so return the same range.
                    if (sentenceText.isNullOrBlank()) {
                        sentenceText = textView.spannableText.toString()
                            .substring(
                                TextSegmentUtils.findSentenceRange(
                                    selectionStart,
                                    textView.spannableText.toString()
                                ).second.first,
                                TextSegmentUtils.findSentenceRange(
                                    selectionStart,
                                    textView.spannableText.toString()
                                ).second.second
                            )
                    }
                    sentenceText
                } catch (e: Throwable) {
                    null
                }

            val listener = textView.onWordClickListener
            if (listener != null) {
                (listener as WordClickHandler).apply {
                    // The analytics event and onSelectStart run before the blank check, so a tap
                    // that yields no word still counts.
                    AnalyticsReporter.reportEvent(
                        AnalysisCategory.TRANSLATE,
                        AnalysisEvent.TRANSLATE_TAP_SELECT
                    )

                    onSelectStart?.invoke()
                    if (word.isNullOrBlank()) {
                        return@apply
                    }

                    // 连词或短词查词典并附带句子，其余按句子翻译
                    var useSentence = this@WordClickableSpan.clickType == "phrase"
                    if (!useSentence) {
                        // Text containing any Chinese ideograph counts as a word when it has no
                        // punctuation and at most 4 characters: "你好" does, "你好，世界" does not.
                        useSentence = if (TextSegmentUtils.containsChinese(word)) {
                            val withoutPunctuation = word.replace(Regex("\\p{P}"), "")
                            word.length == withoutPunctuation.length && word.length <= 4
                        } else {
                            // Counts Latin tokens, stopping after three, and fewer than 2 means a
                            // word. "apple" gives 1 and "red apple" gives 2; "well-known" is one
                            // token because '-' is in the character class.
                            val matcher = Pattern.compile("\\b[0-9a-zA-Z_-]+\\b", 0).matcher(word)
                            var count = 0
                            while (count <= 2 && matcher.find()) {
                                count++
                            }
                            // <2为单词
                            count < 2
                        }
                    }

                    if (!useSentence) {
                        // dialogRef is handed to the action before the dialog exists and is filled
                        // in right after the dialog is created; the dialog is also tracked in
                        // WordDialogManager.openDialogs.
                        val deleteItemAction = DeleteItemAction(onLookupDone, textView, dialogRef, 1)
                        // The sentence dialog receives start and end as resolved above, which may
                        // or may not include mGlobalPageStart depending on the branch taken.
                        val dialog: CustomHeightBottomSheetDialog = DictionaryDialogFactory.showSentenceTranslateDialog(
                            activity, word, start, end, position, bundle, deleteItemAction
                        )
                        dialogRef.element = dialog
                        WordDialogManager.openDialogs.add(dialog)
                    } else {
                        val deleteItemAction = DeleteItemAction(onLookupDone, textView, dialogRef, 0)
                        // The word dialog receives sentence, which may be null.
                        val dialog: CustomHeightBottomSheetDialog = DictionaryDialogFactory.showWordTranslationDialog(
                            activity, word, sentence, deleteItemAction
                        )
                        dialogRef.element = dialog
                        WordDialogManager.openDialogs.add(dialog)
                    }
                }
            }
        }
    }
}
