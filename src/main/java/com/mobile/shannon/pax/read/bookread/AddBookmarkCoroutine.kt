package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo

/**
 * Without a selected sentence the bookmark spans a single index taken from the truncated center
 * position, so start equals end.
 */
private suspend fun BookReadActivityNew.addBookmark(
    content: String,
    sentence: SegmentationInfo?,
    centerPosition: Float
) {
    BookReadRepository.instance.requestBookSearch(
        bookId = BookReadEventReceiver.currentBook.id(),
        fileType = BookReadEventReceiver.currentBook.type(),
        materialId = "",
        content = content,
        thumbnail = null,
        startIndex = sentence?.start ?: centerPosition.toInt(),
        endIndex = sentence?.end ?: centerPosition.toInt(),
        bookName = BookReadEventReceiver.currentBook.title(),
        type = "bookmark",
        callback = BookReadCallback(this, 2)
    )
}
