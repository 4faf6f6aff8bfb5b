/*
 * Saves the user's text as a "thought" read mark on one sentence of the current book, then records
 * an add-booknote analytics event. The stored text comes from getSentenceContent and the range
 * from the sentence's start and end. The optional dialog goes to NoteAddedCallback with kind 1.
 * SentenceStringCoroutine is a launch-block wrapper that forwards its stored arguments.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.read.BookSentence
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun addSentenceNote(result: String, manager: BookSentence, markdownView: BottomSheetDialog?) {

    // validInitialFontSize holds the public flag: false for TXT books, else
    // AppFlags.isPublicThoughtEnabled.
    val validInitialFontSize = if (BookReadEventReceiver.currentBook.type() == PaxFileType.TXT.requestType) {
        false
    } else {
        AppFlags.isPublicThoughtEnabled
    }
    val callback1 = ReadMarkManager
    // The part index is passed as -1, unlike addSentenceBookmark, which passes currentPartIndex.
    callback1.addReadMark(BookReadEventReceiver.currentBook.id(), BookReadEventReceiver.currentBook.type(), result, BookReadEventReceiver.currentBook.getSentenceContent(manager), -1, manager.start, manager.end, validInitialFontSize, BookReadEventReceiver.currentBook.title(), "thought", NoteAddedCallback(result, markdownView, 1))

    val callback = AnalyticsReporter
    // Sent after the mark call returns, with BOOK as the type whatever the book's real type.
    callback.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_ADD_BOOKNOTE, arrayListOf(PaxFileType.BOOK.requestType, BookReadEventReceiver.currentBook.bookId, BookReadEventReceiver.currentBook.title()))
}

/** Launch block form of [addSentenceNote]. */
class SentenceStringCoroutine(private val result: String, private val sentence: BookSentence, private val dialog: BottomSheetDialog?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addSentenceNote(result, sentence, dialog)
}
