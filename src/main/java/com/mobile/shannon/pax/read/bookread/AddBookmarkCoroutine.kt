/*
 * Stores a bookmark on the current book, keeping the given content as the quoted text and leaving
 * the mark text empty.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo

private suspend fun BookReadActivityNew.addBookmark(
    content: String,
    sentence: SegmentationInfo?,
    centerPosition: Float
) {
    ReadMarkManager.addReadMark(
        readId = BookReadEventReceiver.currentBook.id(),
        readType = BookReadEventReceiver.currentBook.type(),
        markContent = "",
        originContent = content,
        listPosition = null,
        startIndex = sentence?.start ?: centerPosition.toInt(),
        endIndex = sentence?.end ?: centerPosition.toInt(),
        readTitle = BookReadEventReceiver.currentBook.title(),
        markType = "bookmark",
        callback = BookReadCallback(this, 2)
    )
}
