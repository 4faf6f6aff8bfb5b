/*
 * Marks a chosen range on the page and passes its text, with hidden parts cut out, to the
 * word-click listener. Text inside wrong-answer cloze segments or correction-diff deletions is
 * removed first. The range is then reported in global offsets: to the translate handler for a
 * two-finger selection, or to onWordClick otherwise.
 */
package com.mobile.shannon.pax.widget.getwordtextview

fun GetWordTextView.lookupSentenceImpl(
    indexPair: Pair<Int, Int>,
    sentence: String,
    isDoublePointer: Boolean
) {
    applyLongPressSpan(this, indexPair.first, indexPair.second)
    var processedSentence = sentence
    val startIndex = indexPair.first
    val endIndex = indexPair.second

    // Step 1: handle wrong-answer tagged removals
    var removeContentLength = 0
    mBankedClozeSegments?.forEach {
        if (it.tag == "BANKED_CLOZE_WRONG_ANSWER" &&
            it.start >= startIndex &&
            it.end <= endIndex &&
            (it.start != startIndex || it.end != endIndex)
        ) {
            // Each cut shifts the later text left, so the offsets subtract what was removed so
            // far. For range 10..30 with segments 12..15 and 20..22, the code removes 2..5 and
            // then 7..9. This relies on the segments coming in ascending order.
            processedSentence =
                processedSentence.removeRange(it.start - removeContentLength - startIndex, it.end - removeContentLength - startIndex)
            removeContentLength += (it.end - it.start)
        }
    }

    // Step 2: handle deletions (CORRECTION_DIFF_DELETE)
    removeContentLength = 0
    mCorrectionsDiffsSegments?.forEach {
        if (it.tag == "CORRECTION_DIFF_DELETE" &&
            it.start >= startIndex &&
            it.end <= endIndex
        ) {
            processedSentence =
                processedSentence.removeRange(it.start - removeContentLength - startIndex, it.end - removeContentLength - startIndex)
            removeContentLength += (it.end - it.start)
        }
    }

    // Step 3: trigger listeners depending on caller semantics
    if (isDoublePointer) {
        onWordClickListener?.let { handler ->
            handler.onTranslateTapSelect(
                processedSentence,
                mGlobalPageStart + indexPair.first,
                mGlobalPageStart + indexPair.second
            )
        }
    } else {
        onWordClickListener?.onWordClick(
            processedSentence,
            mGlobalPageStart + indexPair.first,
            mGlobalPageStart + indexPair.second
        )
    }
}
