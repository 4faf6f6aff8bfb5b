/*
 * Splits the text already laid out in a TextView into pages of whole lines and stores the page
 * ranges on the current book. It then refreshes the activity on the main thread and saves the
 * book. needsRefresh stays true for the whole run and is cleared only after the save.
 */
package com.mobile.shannon.pax.read.bookread

import android.widget.TextView
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.BookPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaginateTextCoroutine(bran: BookReadActivityNew, view: TextView) {
    bran.needsRefresh = true
    // Gives the average line height, e.g. a layout 1200 px tall with 40 lines gives 30 px.
    val lineHeight = view.layout.height.toFloat() / view.layout.lineCount
    // Gives the number of lines that fit in the view, truncated, e.g. 900 / 30 = 30; a zero here
    // makes the modulo below throw.
    val linesPerPage = (view.measuredHeight / lineHeight).toInt()
    val readPageList = ArrayList<BookPage>()

    var lineNumber = 0
    var isStartOfPage = true
    var startOffset = 0

    for (i in 0..<view.layout.lineCount) {
        lineNumber++

        if (isStartOfPage) {
            startOffset = view.layout.getLineStart(i)
            isStartOfPage = false
        }

        if (lineNumber % linesPerPage == 0) {
            lineNumber = 0
            readPageList.add(
                BookPage(
                    "content_page",
                    startOffset,
                    view.layout.getLineEnd(i)
                )
            )
            isStartOfPage = true
        } else if (i == (view.layout.lineCount - 1)) {
            readPageList.add(
                BookPage(
                    "content_page",
                    startOffset,
                    view.layout.getLineEnd(i)
                )
            )
            isStartOfPage = true
        }
    }

    BookReadEventReceiver.currentBook.pages = readPageList
    BookReadEventReceiver.currentBook.pageMeasureInfoString = bran.buildLayoutKey()

    // The refresh runs on the main thread; the save after it continues on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        bran.refreshActivity()
    }

    BookReadRepository.saveBookToDatabase(BookReadEventReceiver.currentBook)
    bran.needsRefresh = false
}
