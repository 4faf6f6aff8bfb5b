/*
 * Sets every part's content to null while keeping the parts, then saves the book through
 * BookReadRepository.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.Book

suspend fun clearBookParts(book: Book) {
    // 清空内容
    book.parts?.forEach { it.content = null }
    BookReadRepository.instance.saveBookToDatabase(book)
}
