/*
 * Stores the book as the shared current book before loading its preview, since the adapter reads
 * `BookReadEventReceiver.currentBook`.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import kotlinx.coroutines.launch

suspend fun setBookCoroutine(book: Book, activity: BookPreviewActivity) {
    BookReadEventReceiver.currentBook = book
    activity.run { launch(block = LoadPreviewCoroutine(this)) }
}
