package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener

/**
 * Reports the current part index to [progressUpdateCallback], capped at the
 * index of the last part of the book.
 */
internal fun BookReadBaseActivity.updateProgress(progressUpdateCallback: OnTextSubmitListener) {
    // lastPageIndex can pass partNum because the ticker increments before reporting, so the value
    // is clamped.
    val maxProgress = lastPageIndex >= BookReadEventReceiver.currentBook.partNum
    // With partNum 10 and lastPageIndex 12, the text becomes "9".
    val progressText = (if (maxProgress) BookReadEventReceiver.currentBook.partNum - 1 else lastPageIndex).toString()
    progressUpdateCallback.onTextSubmitted(progressText)
}
