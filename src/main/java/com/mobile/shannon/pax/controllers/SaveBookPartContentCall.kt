package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.read.BookPartContent

/**
 * Save the whole content of a book as a single part.
 */
suspend fun saveBookPartContentCall(book: Book, wholeContent: StringBuffer) {
    // The part id is built from -1 and the book id, so the whole content is stored as one part
    // under that id.
    BookReadRepository.insertPartContent(
        BookPartContent(
            id = BookReadRepository.buildPartId(-1, book.bookId),
            content = wholeContent.toString()
        )
    )
}
