/*
 * Every five seconds, saves the current page's end offset and text as read progress, if the book
 * has a non-blank id and the offset is positive. It then launches itself again in the activity's
 * scope on the IO dispatcher.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.read.ReadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ReadProgressReportCoroutine(bran: BookReadActivityNew) {
    delay(5000)

    if (!BookReadEventReceiver.currentBook.bookId.isBlank() && bran.currentPageEnd > 0) {
        ReadHelper.saveReadOffset(
            bran.currentPageEnd,
            BookReadEventReceiver.currentBook.bookId,
            BookReadEventReceiver.currentBook.type(),
            bran.getCurrentPageText()
        )
    }

    // reschedules itself for the next report
    bran.launch(Dispatchers.IO) {
        ReadProgressReportCoroutine(bran)
    }
}
