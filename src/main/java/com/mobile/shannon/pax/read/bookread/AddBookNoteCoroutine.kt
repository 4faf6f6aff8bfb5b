/*
 * Saves a thought note on a selected sentence of the current book through ReadMarkManager, then
 * records an analytics event. The user's text becomes the mark content, the quoted text and stored
 * indices both come from the sentence span, and the bottom sheet dialog goes to the callback.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo

private suspend fun BookReadBaseActivity.addBookNote(
    content: String,
    sentence: SegmentationInfo,
    dialog: BottomSheetDialog
) {
    ReadMarkManager.addReadMark(
        readId = BookReadEventReceiver.currentBook.id(),
        readType = BookReadEventReceiver.currentBook.type(),
        markContent = content,
        originContent = BookReadEventReceiver.currentBook.subContent(sentence.start, sentence.end),
        listPosition = null,
        startIndex = sentence.start,
        endIndex = sentence.end,
        // TXT documents are never shared publicly
        isOpen = if (BookReadEventReceiver.currentBook.type() == PaxFileType.TXT.requestType) false else AppFlags.isPublicThoughtEnabled,
        markType = "thought",
        callback = ActivityCallback(24, dialog)
    )
    AnalyticsReporter.instance.reportEvent(
        AnalysisCategory.READ,
        AnalysisEvent.BOOK_READ_ADD_BOOKNOTE,
        listOf(
            PaxFileType.BOOK.requestType,
            BookReadEventReceiver.currentBook.bookId,
            BookReadEventReceiver.currentBook.title()
        )
    )
}
