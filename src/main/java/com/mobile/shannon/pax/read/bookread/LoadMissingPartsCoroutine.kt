/*
 * Requests content for parts near the visible range whose text is blank, sending each result to
 * PartContentUpdater for its index.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository

suspend fun BookReadBilingualActivity.loadMissingParts() {
    // 加载可见范围前后各两部分中内容为空的部分
    for (i in (this.firstVisiblePosition - 2)..(this.lastVisiblePosition + 2)) {
        // Out-of-range indices are skipped: with positions 0..3 the loop visits -2..5 and keeps
        // 0..5.
        if (i >= 0 && i < BookReadEventReceiver.currentBook.parts!!.size) {
            if (BookReadEventReceiver.currentBook.parts?.get(i)?.content.isNullOrBlank()) {
                val callback = BookReadRepository
                callback.queryBookPartContent(BookReadEventReceiver.currentBook.bookId, i, PartContentUpdater(i))
            }
        }
    }
}
