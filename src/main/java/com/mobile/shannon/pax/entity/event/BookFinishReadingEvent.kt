/*
 * Event carrying the nullable id of the book that finished reading.
 */
package com.mobile.shannon.pax.entity.event

data class BookFinishReadingEvent constructor(val bookId: String?)
