package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.ReadMarkManager

/**
 * Saves a sentence of the current book, given with its start and end index,
 * as a bookmark via the [BookReadRepository].
 */
suspend fun saveSentence(sentence: String, startIndex: Int, endIndex: Int) {
    // The null and false arguments are left unset for a plain sentence bookmark; the index pair
    // marks the sentence span within the book.
    ReadMarkManager.addReadMark(
        BookReadEventReceiver.currentBook.id(),
        BookReadEventReceiver.currentBook.type(),
        null,
        sentence,
        null,
        startIndex,
        endIndex,
        false,
        BookReadEventReceiver.currentBook.title(),
        "bookmark",
        MultiActionLambda(24))
}
