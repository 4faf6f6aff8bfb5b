package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.discover.qa.QaReplyCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the content of the book parts from two before the first visible
 * position to two after the last visible position, for every part whose
 * content is still missing or blank.
 */
internal suspend fun BookReadActivity.preloadPartContent(scope: CoroutineScope) {
    // The window reaches two parts past each edge, so with 3..5 visible, parts 1 through 7 are
    // checked.
    for (part in (firstVisiblePosition - 2)..(lastVisiblePosition + 2)) {
        // Indices below zero or past the part count are skipped, which keeps the window safe at
        // either end of the book.
        if (part >= 0 && part < BookReadEventReceiver.currentBook.parts!!.size) {
            // A missing part, missing content or blank content all compare unequal to false, so
            // each of them triggers a request.
            if (BookReadEventReceiver.currentBook.parts?.get(part)?.content?.isBlank() != false) {
                BookReadRepository.queryBookPartContent(
                    BookReadEventReceiver.currentBook.bookId,
                    part,
                    QaReplyCallback(part, this@preloadPartContent, scope)
                )
            }
        }
    }
}
