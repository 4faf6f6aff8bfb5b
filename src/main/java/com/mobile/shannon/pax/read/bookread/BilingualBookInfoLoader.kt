package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.read.BookInfo

/**
 * Ensures that the [BookInfo] for the current book is available.
 *
 * For books the cached [BookInfo] is reused, otherwise it is requested.
 * For any other type a minimal [BookInfo] object is created
 * from the available data in [BookReadEventReceiver.currentBook].
 */
internal suspend fun BookReadBilingualActivity.loadBilingualBookInfo() {
    // Only the book type goes through the shelf lookup; every other type gets a minimal info built
    // locally, with no request.
    if (BookReadEventReceiver.currentBook.type() == PaxFileType.BOOK.requestType) {
        // A cached bookInfo skips the shelf request, so a second load costs no network call.
        if (bookInfo != null) {
            onBookInfoLoaded(bookInfo!!)
        } else {
            // Nothing is set here; onBookInfoLoaded depends on the observer running once the shelf
            // request answers.
            BookReadRepository.requestBookShelf(BookReadEventReceiver.currentBook.id(), BookReadBilingualObserver(this, 2))
        }
    } else {
        onBookInfoLoaded(
            BookInfo(
                title_en = BookReadEventReceiver.currentBook.titleEn,
                title_zh = BookReadEventReceiver.currentBook.titleZh,
                type = BookReadEventReceiver.currentBook.type()
            )
        )
    }
}
