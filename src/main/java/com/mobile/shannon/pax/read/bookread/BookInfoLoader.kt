package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.read.BookInfo

/**
 * Ensures that the [BookInfo] for the current book is available.
 *
 * For books (type BOOK) the cached [BookInfo] is reused, otherwise it is
 * requested. For any other type a minimal [BookInfo] is constructed from the
 * available data.
 */
internal suspend fun BookReadActivity.loadBookInfo() {
    // Non-book types never request anything and always get a BookInfo holding only titles and
    // type.
    if (BookReadEventReceiver.currentBook.type() == PaxFileType.BOOK.requestType) {
        if (bookInfo != null) {
            onBookInfoLoaded(bookInfo!!)
        } else {
            // onBookInfoLoaded here is left to BookInfoCallback once the shelf reply arrives, so
            // bookInfo stays null until then.
            BookReadRepository.requestBookShelf(BookReadEventReceiver.currentBook.id(), BookInfoCallback(this, 2))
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
