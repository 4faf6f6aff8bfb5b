/*
 * Forwards bookId to the book service's getBookInfo and returns the result as Any?.
 */
package com.mobile.shannon.pax.controllers

suspend fun bookLoader(bookId: String): Any? {
    return BookReadRepository.getService().getBookInfo(bookId)
}
