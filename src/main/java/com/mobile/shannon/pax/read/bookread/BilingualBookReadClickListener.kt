/*
 * Handles taps on the bilingual book reader's controls, choosing an action by the actionId fixed
 * at construction. The bookmark and thought actions take a sentence from the activity's bilingual
 * adapter near the middle of the visible list. The bookmark is saved in a coroutine launched on
 * the activity, and the thought goes through an add-thought dialog. Any other actionId opens a
 * bottom-sheet seek bar over sentence indices, but only when the current book has more than two
 * parts. The seek listener gets a reference that is filled with the dialog only after the dialog
 * is shown.
 */
package com.mobile.shannon.pax.read.bookread

import android.view.View
import android.view.Window
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.warkiz.widget.IndicatorSeekBar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import readprogress.BilingualProgressSeekListener

/**
 * <pre>
 * desc   : 点击事件帮助类
 * </pre>
 */
class BilingualBookReadClickListener(
    val activity: BookReadBilingualActivity,
    val actionId: Int
) : View.OnClickListener {
    /**
     * Action codes passed as actionId; any value not listed here falls through to the
     * reading-progress dialog.
     */
    companion object {
        const val SHOW_NEW_WORDS = 0
        const val SHOW_ADD_CURR_SENTENCE_BOOKMARK = 1
        const val CLOSE_BY_UI = 2
        const val SHOW_ADD_CURR_THOUGHT_BOOKMARK = 3
    }

    override fun onClick(v: View?) {
        when (actionId) {
            SHOW_NEW_WORDS -> {
                ReadDialogHelper.showWordTagChooseDialog(activity, activity.newWords, BookReadBilingualObserver(activity, 1))
            }

            SHOW_ADD_CURR_SENTENCE_BOOKMARK -> {
                activity.run {
                    // Takes the middle of the visible positions and steps back one when it is
                    // above 1. For example, first 4 and last 9 give 6, then 5; positions 0 and 1
                    // are kept as they are.
                    var curCenterPosition = (firstVisiblePosition + lastVisiblePosition) / 2
                    if (curCenterPosition > 1) {
                        curCenterPosition--
                    }

                    // An index outside the adapter data throws, and the catch turns that into no
                    // sentence; a missing adapter or data gives null through the safe calls, so
                    // nothing is saved.
                    val sentence = try {
                        bilingualAdapter?.data?.get(curCenterPosition)
                    } catch (e: Throwable) {
                        null
                    }

                    sentence?.let {
                        // launch runs with the activity as receiver, so the activity is the
                        // coroutine scope and the save does not block the click.
                        launch {
                            activity.addSentenceBookmark(it)
                        }
                    }

                    // The event's parameters are built here but not passed to the reporter.
                    listOf(PaxFileType.BOOK.requestType, BookReadEventReceiver.currentBook.bookId, BookReadEventReceiver.currentBook.title())
                    // The event is reported whether or not a sentence was found.
                    AnalyticsReporter.reportEvent(
                        AnalysisCategory.READ,
                        AnalysisEvent.BOOK_READ_ADD_BOOKMARK
                    )
                }
            }

            CLOSE_BY_UI -> {
                activity.openPage(null)
            }

            SHOW_ADD_CURR_THOUGHT_BOOKMARK -> {
                activity.run {
                    // Uses the same centre-position rule as the sentence bookmark branch, so both
                    // actions pick the same sentence.
                    var curCenterPosition = (firstVisiblePosition + lastVisiblePosition) / 2
                    if (curCenterPosition > 1) {
                        curCenterPosition--
                    }

                    val sentence = try {
                        bilingualAdapter?.data?.get(curCenterPosition)
                    } catch (e: Throwable) {
                        null
                    }

                    sentence?.let {
                        // The sentence text from the current book becomes the dialog title; the
                        // boolean passed below is true only for TXT books.
                        val fileTitle = BookReadEventReceiver.currentBook.getSentenceContent(it)
                        ReadDialogHelper.showAddThoughtDialog(
                            activity,
                            fileTitle,
                            getString(R.string.write_down_your_current_thought),
                            BookReadEventReceiver.currentBook.type() == PaxFileType.TXT.requestType,
                            ClozeClickListener(3, activity, sentence)
                        )
                    }
                }
            }

            else -> {
                // The progress dialog is built only for books with more than two parts; otherwise
                // the tap does nothing.
                if (BookReadEventReceiver.currentBook.partNum > 2) {
                    val curCenterPosition = (activity.run {
                        // The seek bar starts one before the last visible position, clamped at 0.
                        // For example, last visible 0 gives 0 and 10 gives 9.
                        var position = lastVisiblePosition - 1
                        if (position < 0) {
                            position = 0
                        }
                        position
                    })

                    val book: Book = BookReadEventReceiver.currentBook
                    val callback = BookReadBilingualObserver(activity, 0)
                    val view = View.inflate(activity, R.layout.dialog_book_progress_seek, null)
                    // Handed to the seek listener now, filled in once the dialog is shown.
                    val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
                    val titleTv = view.findViewById<TextView>(R.id.mTitleTv)
                    // The percentage is that sentence's end offset over the book length, to one
                    // decimal, and the first and last indices are fixed at 0.0% and 100.0%. For
                    // example, end 250 in a book of length 1000 shows (25.0%).
                    val title = if (curCenterPosition == 0) {
                        activity.getString(R.string.read_progress) + "\n0.0%"
                    } else if (curCenterPosition != book.bookSentences().size - 1) {
                        activity.getString(R.string.read_progress) + "\n(" + String.format(
                            "%.1f",
                            book.bookSentences()[curCenterPosition].end.toFloat() * 100 / book.length()
                        ) + "%)"
                    } else {
                        activity.getString(R.string.read_progress) + "\n100.0%"
                    }
                    titleTv.text = title
                    val bar = view.findViewById<IndicatorSeekBar>(R.id.mSeekBar)
                    bar.setMin(0f)
                    // The bar spans sentence indices 0 to count minus one, so each step moves one
                    // sentence.
                    bar.setMax(book.bookSentences().size.toFloat() - 1)
                    bar.setProgress(curCenterPosition.toFloat())
                    bar.setOnSeekChangeListener(
                        BilingualProgressSeekListener(book, bar, activity, callback, dialogRef)
                    )
                    val dialog = BottomSheetDialog(activity)
                    dialog.setContentView(view)
                    val window: Window? = dialog.window
                    // Makes the Material bottom-sheet container transparent behind the inflated
                    // layout.
                    if (window != null) {
                        window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                            ?.setBackgroundResource(android.R.color.transparent)
                    }
                    BottomSheetHelper.expandSheet(dialog, true)
                    dialog.show()
                    // This is set after show(), so the listener sees a null element until this
                    // line runs.
                    dialogRef.element = dialog
                }
            }
        }
    }
}
