/*
 * Fetches the catalogue of one book by its id through the book read service.
 */
package com.mobile.shannon.pax.controllers

class FetchBookCoroutine(private val bookId: String) {
    suspend operator fun invoke() = BookReadRepository.getService().getBookCatalogue(bookId)
}
