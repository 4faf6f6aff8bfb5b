package com.mobile.shannon.pax.controllers

/**
 * Suspend lambda; the book is requested only when invoked.
 */
fun BookReadController.loadBook(bookId: String) = suspend { service.getBook(bookId) }
