/*
 * Sends both taps and long presses on a cached-book row to the activity's book menu, reading the
 * Book from the adapter's data at the clicked position.
 */
package com.mobile.shannon.pax.discover.book

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.entity.file.common.Book

class BookCacheItemClickListener(
    val activity: BookCacheListActivity, val adapter: BooksActivityListAdapter
) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the item at this position is not a Book.
        val book = adapter.data[position] as Book
        activity.showBookMenu(book)
    }

    override fun onItemLongClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ): Boolean {
        val book = adapter.data[position] as Book
        activity.showBookMenu(book)
        // Returning true marks the long press as consumed.
        return true
    }
}
