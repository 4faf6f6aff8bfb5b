/*
 * Adds a bookmark read mark to the current book for one part, taking the stored text from the
 * part's content and the range from a segmentation.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo

suspend fun addPartBookmark(manager: BookPart, chapterIndex: Int, pageIndex: Int, seg: SegmentationInfo) {
    // content!! throws if the part has no text, and substring throws unless 0 ≤ chapterIndex ≤
    // pageIndex ≤ content length.
    ReadMarkManager.addReadMark(BookReadEventReceiver.currentBook.id(), BookReadEventReceiver.currentBook.type(), "", manager.content!!.substring(chapterIndex, pageIndex), null, seg.start, seg.end, false, BookReadEventReceiver.currentBook.title(), "bookmark", MultiActionLambda(21))
}
