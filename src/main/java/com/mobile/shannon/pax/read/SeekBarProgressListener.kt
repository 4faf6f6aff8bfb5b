/*
 * Drives a page-jump seek bar inside a bottom sheet. While dragging, it updates the indicator hint
 * with chapter text, page and percentage. On release, it reports the chosen page and closes the
 * sheet held in the shared reference.
 */
package com.mobile.shannon.pax.read

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.DialogDismissCallback
import com.mobile.shannon.pax.entity.event.GetChapterTextEvent
import com.mobile.shannon.pax.entity.file.common.Book
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlin.jvm.internal.Ref

class SeekBarProgressListener(private val book: Book, private val progressBar: IndicatorSeekBar, private val totalPageCount: Int, private val onProgressSelected: (Int) -> Unit, private val seekDialog: Ref.ObjectRef<BottomSheetDialog?>) : OnSeekChangeListener {
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        // Progress is one-based and the callback gets a zero-based page index, e.g. progress 5
        // gives 4.
        onProgressSelected(progressBar.progress - 1)
        seekDialog.element!!.dismiss()
    }

    override fun onSeeking(seekParams: SeekParams?) {
        if (seekParams != null && seekParams.progress >= 0) {
            val textViewContent = Ref.ObjectRef<String?>()
            textViewContent.element = book.title()
            val endIndex = book.pages?.get(seekParams.progress - 1)?.end ?: -1
            // The hint below reads textViewContent after the post returns. It therefore shows
            // chapter text only if a subscriber writes into the reference during the post;
            // otherwise the book title stays.
            org.greenrobot.eventbus.EventBus.getDefault().post(GetChapterTextEvent(endIndex, DialogDismissCallback(textViewContent as Ref.ObjectRef<Any?>, 11)))
            val textView = progressBar.indicator.contentView.findViewById<TextView>(R.id.isb_hint)
            // Shows the text, then page and percentage to one decimal, e.g. page 5 of 200 gives
            // "5/200 (2.5%)".
            textView.text = "${textViewContent.element}\n${seekParams.progress}/$totalPageCount (${String.format("%.1f", seekParams.progress * 100f / totalPageCount)}%)"
        }
    }
}
