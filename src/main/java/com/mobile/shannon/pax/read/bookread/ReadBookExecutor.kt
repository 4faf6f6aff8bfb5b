package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.file.DialogButtonListener

/**
 * Requests the details of the book and hands [executeRead] over to the
 * result callback.
 */
internal suspend fun readBook(bookId: String, executeRead: () -> Unit) {
    // executeRead does not run here; it runs only once the detail request completes.
    BookReadRepository.requestBookDetail(bookId, DialogButtonListener(1, executeRead))
}
