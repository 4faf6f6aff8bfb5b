/*
 * Starts two requests for the current book's reading state: a shelf lookup, only when the book's
 * type equals the book request type, and always a fetch of its read data, each with its own
 * callback.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.entity.file.PaxFileType

suspend fun loadBookReadState(activity: BookReadBaseActivity) {
    // The two callbacks differ only in their code: 1 for the shelf request, 2 for the read-data
    // fetch.
    if (BookReadEventReceiver.currentBook.type() == PaxFileType.BOOK.requestType) {
        BookReadRepository.requestBookShelf(
            BookReadEventReceiver.currentBook.id(),
            BookReadBaseCallback(activity, 1)
        )
    }
    ServiceController.fetchBookRead(
        BookReadEventReceiver.currentBook.id(),
        BookReadEventReceiver.currentBook.type(),
        BookReadBaseCallback(activity, 2)
    )
}
