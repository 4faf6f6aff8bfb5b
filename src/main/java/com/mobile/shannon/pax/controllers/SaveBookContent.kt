/*
 * Stores a book's whole text as one part record in the book-read repository.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.read.BookPartContent

suspend fun SaveBookContent(book: Book, wholeContent: StringBuffer){
    BookReadRepository
        .insertPartContent(
            BookPartContent(
                BookReadRepository.buildPartId(-1, book.bookId),
                wholeContent.toString()
            )
        )
}
