/*
 * Coroutine body that waits 50 ms, reports the current book's part count as text to the listener,
 * hides the loading dialog, opens the reader for the given book, and closes the preview.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import app.navigation.AppNavigator
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StartReadingCoroutine(
    private val callback: OnTextSubmitListener,
    private val activity: BookPreviewActivity,
    private val book: Book?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(50L)
        callback.onTextSubmitted(BookReadEventReceiver.currentBook.partNum.toString())
        DialogHelper.dismissLoading()
        // Start from the beginning unless a saved reading position exists
        AppNavigator.openBookRead(
            activity,
            readId = book?.bookId,
            isFirstOpen = activity.readPercent <= 0,
            index = activity.readPercent,
            id = -1, readType = activity.bookType, flags = 0
        )
        // The preview finishes right after starting the reader, so it is not left behind it. A
        // readPercent of 0 or -1 both count as a first open, while the raw value is still passed
        // as the index.
        activity.finish()
    }
}
