/*
 * Event carrying a nullable list of search text strings for a book.
 */
package com.mobile.shannon.pax.entity.event

data class BookSearchTextEvent constructor(val text: List<String>?)
