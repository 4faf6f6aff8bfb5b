/*
 * Fills the pager's title page by reusing book info the host activity already holds, and otherwise
 * requests it for the current book.
 */
package com.mobile.shannon.pax.read.bookread

import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.BookReadRepository

private suspend fun loadTitlePage(adapter: BookReadPagerAdapter, helper: BaseViewHolder) {
    // A host that isn't a BookReadBaseActivity yields null and takes the request branch, and only
    // the cached path sets the 24dp top padding.
    val bookInfo = (BookReadPagerAdapter.getHostContext(adapter) as? BookReadBaseActivity)?.bookInfo
    if (bookInfo != null) {
        (BookReadPagerAdapter.getHostContext(adapter) as? BookReadBaseActivity)?.onBookInfoLoaded(bookInfo)
        helper.getView<ViewGroup>(R.id.mContainer).findViewById<ViewGroup>(R.id.mTitlePageContainer)
            .setPadding(0, SizeUtils.dp2px(24f), 0, 0)
    } else {
        BookReadRepository.instance.requestBookShelf(
            BookReadEventReceiver.currentBook.id(),
            BookReadSwitchLambda(6, adapter, helper)
        )
    }
}
