/*
 * Returns a suspend lambda that fetches this book through getService().getBook when it is invoked.
 */
package com.mobile.shannon.pax.controllers

fun BookReadRepository.loadBook(bookId: String) = suspend { getService().getBook(bookId) }
