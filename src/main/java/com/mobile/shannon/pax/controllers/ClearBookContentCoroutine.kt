/*
 * Nulls the content of each book part, then saves the book; with null parts it only saves.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.Book

private suspend fun clearBookContent(book: Book) {
    book.parts?.forEach {
        it.content = null
    }
    BookReadRepository.saveBookToDatabase(book)
}
