/*
 * Saves a sentence as a "bookmark" read mark on the current book, storing the given offsets with
 * the book's id, type and title.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.ReadMarkManager

suspend fun sentenceBookmarkCoroutine(
    sentence: String,
    startIndex: Int,
    endIndex: Int,
) {
    // No mark content or list position is sent; only the original sentence and its start and end
    // indices locate the mark.
    ReadMarkManager.addReadMark(
        readId = BookReadEventReceiver.currentBook.id(),
        readType = BookReadEventReceiver.currentBook.type(),
        markContent = null,
        originContent = sentence,
        listPosition = null,
        startIndex = startIndex,
        endIndex = endIndex,
        readTitle = BookReadEventReceiver.currentBook.title(),
        markType = "bookmark",
        callback = MultiActionLambda(22)
    )
}
