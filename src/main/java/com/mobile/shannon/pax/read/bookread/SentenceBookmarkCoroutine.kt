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
        fileId = BookHolder.id(),
        fileType = BookHolder.type(),
        image = null,
        sentence = sentence,
        url = null,
        startPos = startIndex,
        endPos = endIndex,
        fileTitle = BookHolder.title(),
        action = "bookmark",
        callback = MultiActionLambda(22)
    )
}
