package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.util.dialog.DialogHelper

/**
 * The book detail has arrived: [book] becomes the current book, the loading dialog closes and
 * [onLoaded] opens the reading page.
 */
internal suspend fun LoadReadMarksPageJob(book: Book, onLoaded: (() -> Unit)?) {
    BookReadEventReceiver.currentBook = book
    DialogHelper.dismissLoading()
    onLoaded?.invoke()
}
