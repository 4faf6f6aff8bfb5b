/*
 * Adds a bookmark read mark for one sentence in the bilingual reader, tagged with the activity's
 * current part index.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.BookSentence

suspend fun BookReadBilingualActivity.addSentenceBookmark(content: BookSentence) {
    // Passes null for the note text and false where the note functions pass the public-thought
    // setting.
    ReadMarkManager.addReadMark(BookReadEventReceiver.currentBook.id(), BookReadEventReceiver.currentBook.type(), null, BookReadEventReceiver.currentBook.getSentenceContent(content), currentPartIndex, content.start, content.end, false, BookReadEventReceiver.currentBook.title(), "bookmark", MultiActionLambda(23))
}
