/*
 * Requests the text for one pager page's part range of the current book, and MultiCaseCallback
 * receives the response together with that page's item, adapter and holder.
 */
package com.mobile.shannon.pax.read.bookread

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.entity.read.BookPage

private suspend fun loadBookPage(
    item: BookPage,
    adapter: BookReadPagerAdapter,
    holder: BaseViewHolder
) {
    BookReadRepository.instance.requestReadResponse(
        startPart = item.start,
        endPart = item.end,
        bookId = BookReadEventReceiver.currentBook.id(),
        fileType = BookReadEventReceiver.currentBook.type(),
        callback = MultiCaseCallback(item, adapter, holder, 15)
    )
}
