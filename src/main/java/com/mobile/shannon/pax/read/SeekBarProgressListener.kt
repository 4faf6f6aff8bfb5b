package com.mobile.shannon.pax.read

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.DialogDismissCallback
import com.mobile.shannon.pax.entity.event.GetChapterTextEvent
import com.mobile.shannon.pax.entity.file.common.Book
import com.warkiz.widget.IndicatorSeekBar
import kotlin.jvm.internal.Ref

class SeekBarProgressListener(private val book: Book, private val progressBar: IndicatorSeekBar, private val totalPageCount: Int, private val onProgressSelected: (Int) -> Unit, private val seekDialog: Ref.ObjectRef<BottomSheetDialog?>) : o4.e {
    /**
     * The seek bar is 1-based while the callback takes a 0-based page; page 5 selects index 4.
     */
    override fun a(seekBar: IndicatorSeekBar) {
        onProgressSelected(progressBar.progress - 1)
        seekDialog.element!!.dismiss()
    }

    override fun d(seekParams: e6.i_2?) {
        if (seekParams != null && seekParams.a >= 0) {
            val textViewContent = Ref.ObjectRef<String?>()
            textViewContent.element = book.title()
            // Uses the end offset of the page before the shown position, or -1 if pages are null
            // or that entry is missing.
            val endIndex = book.pages?.get(seekParams.a - 1)?.end ?: -1
            // The handler is expected to fill textViewContent synchronously; otherwise the book
            // title stays as the hint text.
            q7.d_2.b().e(GetChapterTextEvent(endIndex, DialogDismissCallback(textViewContent, 11)))
            val textView = progressBar.indicator.l.findViewById<TextView>(R.id.isb_hint)
            // For example, page 30 of 120 shows "30/120 (25.0%)".
            textView.text = "${textViewContent.element}\n${seekParams.a}/$totalPageCount (${String.format("%.1f", seekParams.a * 100f / totalPageCount)}%)"
        }
    }
}
