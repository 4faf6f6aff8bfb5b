package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.BookPart

/**
 * Requests the read response for the span covered by a single book part.
 */
internal suspend fun BookReadBilingualActivity.prefetchPartTranslation(part: BookPart) {
    // The span runs from partStart to partEnd of this one part, and the callback keeps the part to
    // match the reply to it.
    BookReadRepository.requestReadResponse(
        part.partStart,
        part.partEnd,
        BookReadEventReceiver.currentBook.id(),
        BookReadEventReceiver.currentBook.type(),
        BookPartCallback(5, part, this)
    )
}
