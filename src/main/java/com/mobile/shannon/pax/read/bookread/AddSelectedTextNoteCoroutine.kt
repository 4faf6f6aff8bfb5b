/*
 * Saves the user's text as a "thought" read mark on a selected segment of the current book, then
 * records an add-booknote analytics event. The book id, type, title and selected text all come
 * from BookReadEventReceiver.currentBook, so it must be set before this runs. The optional dialog
 * goes with the note text to NoteAddedCallback. SegmentStringCoroutine and the receiver extension
 * both forward to addSelectedTextNote, the latter with no dialog.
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
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun addSelectedTextNote(result: String, manager: SegmentationInfo, markdownView: BottomSheetDialog?) {
    // TXT books always pass false; any other type follows AppFlags.isPublicThoughtEnabled.
    val S = if (BookReadEventReceiver.currentBook.type() == PaxFileType.TXT.requestType) {
        false
    } else {
        AppFlags.isPublicThoughtEnabled
    }

    val callback1 = ReadMarkManager
    // The stored text is subContent over the segment's start..end, and -1 sits where
    // addSentenceBookmark passes currentPartIndex; the callback gets kind 0 here versus 1 in
    // addSentenceNote.
    callback1.addReadMark(BookReadEventReceiver.currentBook.id(), BookReadEventReceiver.currentBook.type(), result, BookReadEventReceiver.currentBook.subContent(manager.start, manager.end), -1, manager.start, manager.end, S, BookReadEventReceiver.currentBook.title(), "thought", NoteAddedCallback(result, markdownView, 0))

    val callback = AnalyticsReporter
    // Runs only after addReadMark returns, and always reports the BOOK request type, even for TXT
    // books.
    callback.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_ADD_BOOKNOTE, arrayListOf(PaxFileType.BOOK.requestType, BookReadEventReceiver.currentBook.bookId, BookReadEventReceiver.currentBook.title()))
}

/**
 * NoteAddedCallback is another name for ReadMarkCreatedCallback.
 */
typealias NoteAddedCallback = ReadMarkCreatedCallback

/** Launch block form of [addSelectedTextNote]. */
class SegmentStringCoroutine(private val result: String, private val seg: SegmentationInfo, private val dialog: BottomSheetDialog?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the fields captured at construction are forwarded.
     */
    override suspend fun invoke(scope: CoroutineScope) = addSelectedTextNote(result, seg, dialog)
}

/** Receiver form of [addSelectedTextNote], without a dialog to close. */
suspend fun SegmentationInfo.addSelectedTextNoteCoroutine(text: String) = addSelectedTextNote(text, this, null)
