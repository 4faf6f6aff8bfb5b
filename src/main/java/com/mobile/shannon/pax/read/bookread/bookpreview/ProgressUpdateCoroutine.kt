/*
 * Sends the capped part index as text to the callback; `previewDownloadCoroutine` calls it on the
 * main dispatcher.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener

// Reports the current part, capped at the book's last part.
suspend fun progressUpdateCoroutine(activity: BookPreviewActivity, progressUpdateCallback: OnTextSubmitListener) {
    // With `partNum` 5, a `currentPart` of 7 sends "4", while 2 sends "2".
    progressUpdateCallback.onTextSubmitted((if (activity.currentPart >= BookReadEventReceiver.currentBook.partNum) (BookReadEventReceiver.currentBook.partNum - 1) else activity.currentPart).toString())
}
