/*
 * Highlights one sentence on the current page and reports it to the word-click listener. The
 * sentence's offsets are global, so they are shifted by mGlobalPageStart and clamped to the page
 * text. For example, with a page start of 1000 and a text length of 25, a sentence at 1010..1040
 * becomes 10..40 and is styled over 10..25.
 */
package com.mobile.shannon.pax.widget.getwordtextview

import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver

fun GetWordTextView.highlightSentenceImpl(sentenceSeg: SegmentationInfo) {
    val startIndex = sentenceSeg.start - mGlobalPageStart
    var endIndex = sentenceSeg.end - mGlobalPageStart
    val finalStartIndex = if (startIndex < 0) 0 else startIndex
    endIndex = if (endIndex > spannableText!!.length) spannableText!!.length else endIndex
    applyLongPressSpan(this, finalStartIndex, endIndex)

    // For books and plain text the text passed out is read with the global offsets; otherwise with the page-local ones.
    onWordClickListener?.onWordClick(
        readType.let {
            when (it) {
                PaxFileType.BOOK.requestType, PaxFileType.TXT.requestType ->
                    BookReadEventReceiver.subContent(
                        sentenceSeg.start,
                        sentenceSeg.end
                    ) ?: ""
                else -> spannableText!!.subSequence(
                    finalStartIndex,
                    endIndex
                ).toString()

            }
        }, sentenceSeg.start, sentenceSeg.end
    )
}
