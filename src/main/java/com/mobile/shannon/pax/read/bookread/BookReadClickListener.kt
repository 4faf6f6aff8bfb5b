/*
 * Handles taps on the single-language book reader's controls, dispatching on the actionId fixed at
 * construction. The sentence bookmark uses the last sentence segment of the activity's current
 * part, makes its offsets relative to the part start, and saves it through
 * sentenceBookmarkCoroutine in the activity's scope. The thought action finds the list item under
 * the screen centre, maps it to a part, and looks up the sentence at that part's midpoint to open
 * an add-thought dialog. Any other actionId shows a part-based seek bar in a bottom sheet when the
 * book has more than two parts.
 */
package com.mobile.shannon.pax.read.bookread

import android.view.View
import android.view.Window
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.MultiCaseLambda
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.warkiz.widget.IndicatorSeekBar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import readprogress.BookProgressSeekListener

/**
 * <pre>
 * desc   : 点击事件帮助类
 * </pre>
 */
class BookReadClickListener(val activity: BookReadActivity, val actionId: Int) : View.OnClickListener {
    /**
     * Action codes for actionId; any other value opens the progress dialog.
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
                ReadDialogHelper.showWordTagChooseDialog(
                    activity, activity.newWords, BookInfoCallback(
                        activity, 1
                    )
                )
            }

            SHOW_ADD_CURR_SENTENCE_BOOKMARK -> {
                // Nothing happens when parts is null, the part yields no segments, or the segment
                // list is empty; lastOrNull picks the final segment of the part.
                BookReadEventReceiver.currentBook.parts?.get(activity.currentPartIndex)?.sentenceSegmentation()?.lastOrNull()
                    ?.let { sentenceSegmentation ->
                        val curPart = BookReadEventReceiver.currentBook.parts!![activity.currentPartIndex]
                        // Converts book-wide offsets to part-relative ones. For example, a
                        // sentence at 1200–1260 in a part starting at 1000 is saved as 200–260.
                        val sentenceStart = sentenceSegmentation.start - curPart.partStart
                        val sentenceEnd = sentenceSegmentation.end - curPart.partStart

                        activity.launch {
                            // A null segment content is saved as an empty string.
                            sentenceBookmarkCoroutine(sentenceSegmentation.content ?: "", sentenceStart, sentenceEnd)
                        }
                    }
            }

            CLOSE_BY_UI -> {
                activity.openPage(null)
            }

            SHOW_ADD_CURR_THOUGHT_BOOKMARK -> {
                // Hit-tests the list at the centre of the screen to find the item currently being
                // read.
                val visibleCenterItem = activity.binding.mContentList.findChildViewUnder(
                    (ScreenUtils.getScreenWidth() / 2).toFloat(), (ScreenUtils.getScreenHeight() / 2).toFloat()
                )

                val currentPartIndex = if (visibleCenterItem == null) {
                    0
                } else {
                    // The adapter position is shifted down by one to index into parts.
                    activity.binding.mContentList.getChildViewHolder(visibleCenterItem).adapterPosition - 1
                }
                val currentPartIndex1 = currentPartIndex
                val parts = BookReadEventReceiver.currentBook.parts
                // Indices below 1, including the -1 from adapter position 0, all map to part 0.
                val part = parts?.get(if (currentPartIndex1 < 1) 0 else currentPartIndex1)!!.partStart
                val currentPartIndex2 = currentPartIndex
                val part1 = BookReadEventReceiver.currentBook.parts?.get(if (currentPartIndex2 < 1) 0 else currentPartIndex2)!!.partEnd

                // Takes the midpoint of the part's start and end, used to pick one sentence inside
                // that part. For example, 1000 and 1400 give 1200.0.
                val middleIndex = (part + part1) / 2f
                val currentSegmentationInfo = BookReadEventReceiver.currentBook.getTargetSentenceSegmentation(middleIndex)

                // When no segment covers the midpoint, a toast is shown instead of the dialog.
                if (currentSegmentationInfo != null) {
                    // The dialog title is the directory fragment's chapter title at the segment's
                    // midpoint offset.
                    val tag = activity.directoryFragment.chapterTitleAt(
                        (currentSegmentationInfo.start + currentSegmentationInfo.end) / 2
                    )
                    ReadDialogHelper.showAddThoughtDialog(
                        activity,
                        tag,
                        activity.getString(R.string.write_down_your_current_thought),
                        BookReadEventReceiver.currentBook.type() == PaxFileType.TXT.requestType,
                        MultiCaseLambda(29, activity, currentSegmentationInfo)
                    )
                } else {
                    PrefUtils.showToast(activity.getString(R.string.book_auto_write_thought_error_hint))
                }
            }

            else -> {
                // Skipped for books with two parts or fewer.
                if (BookReadEventReceiver.currentBook.partNum > 2) {
                    val book: Book = BookReadEventReceiver.currentBook
                    val currentPartIndex = activity.currentPartIndex
                    val callback = BookInfoCallback(activity, 0)
                    val view = View.inflate(activity, R.layout.dialog_book_progress_seek, null)
                    // Handed to the seek listener now, filled in once the dialog is shown.
                    val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
                    val titleTv = view.findViewById<TextView>(R.id.mTitleTv)
                    val readProgress = activity.getString(R.string.read_progress)
                    val partProgressList = book.partProgressList
                    // The percentage is the current part's progress value, truncated to an Int,
                    // over totalWordNum, to one decimal. With no progress list it shows (0.0%);
                    // for example, 3000 of 12000 words gives (25.0%).
                    titleTv.text = readProgress + "\n(" + String.format(
                        "%.1f",
                        (if (partProgressList != null) partProgressList[currentPartIndex].toInt() else 0)
                            .toFloat() * 100 / book.totalWordNum
                    ) + "%)"
                    val bar = view.findViewById<IndicatorSeekBar>(R.id.mSeekBar)
                    bar.setMin(0f)
                    // The bar steps over part indices 0 to partNum minus one, starting at the
                    // current part.
                    bar.setMax(book.partNum.toFloat() - 1)
                    bar.setProgress(currentPartIndex.toFloat())
                    bar.setOnSeekChangeListener(BookProgressSeekListener(book, bar, activity, callback, dialogRef))
                    val dialog = BottomSheetDialog(activity)
                    dialog.setContentView(view)
                    val window: Window? = dialog.window
                    if (window != null) {
                        // Makes the Material bottom-sheet container transparent behind the
                        // inflated layout.
                        window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                            ?.setBackgroundResource(android.R.color.transparent)
                    }
                    BottomSheetHelper.expandSheet(dialog, true)
                    dialog.show()
                    // This is filled only after show(), so the seek listener holds an empty ref
                    // until then.
                    dialogRef.element = dialog
                }
            }
        }
    }
}
