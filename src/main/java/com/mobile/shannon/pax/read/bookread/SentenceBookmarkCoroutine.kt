package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.BookReadRepository

/**
 * Saves a "bookmark" mark for the open book. startIndex and endIndex are offsets within the
 * current part.
 */
suspend fun sentenceBookmarkCoroutine(
    sentence: String,
    startIndex: Int,
    endIndex: Int,
) {
    BookReadRepository.addMark(
        fileId = BookReadEventReceiver.currentBook.id(),
        fileType = BookReadEventReceiver.currentBook.type(),
        image = null,
        sentence = sentence,
        url = null,
        startPos = startIndex,
        endPos = endIndex,
        fileTitle = BookReadEventReceiver.currentBook.title(),
        action = "bookmark",
        callback = MultiActionLambda(22)
    )
}
