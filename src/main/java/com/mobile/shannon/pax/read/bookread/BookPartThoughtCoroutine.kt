/*
 * Suspends while the book read repository is asked for reading responses over one book part's
 * start–end range in the current book, with a callback holding that part and its thought icon and
 * text views.
 */
package com.mobile.shannon.pax.read.bookread

import android.widget.ImageView
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView

/**
 * <pre>
 * desc   : Pax read thought coroutine
 * </pre>
 */

suspend fun bookPartThoughtCoroutine(item: BookPart, mThoughtIv: ImageView, mContentTv: GetWordTextView) {
    BookReadRepository.requestReadResponse(
        item.partStart,
        item.partEnd,
        BookReadEventReceiver.currentBook.id(),
        BookReadEventReceiver.currentBook.type(),
        MultiCaseCallback(item, mThoughtIv, mContentTv, 14)
    )
}
