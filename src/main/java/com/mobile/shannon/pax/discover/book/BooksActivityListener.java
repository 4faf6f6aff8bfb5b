/*
 * Forwards list events from the books screen to its activity: a load-more request from the adapter
 * calls loadBooks, and a swipe-to-refresh calls refreshBooks.
 */
package com.mobile.shannon.pax.discover.book;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Implements both listener interfaces, so one instance can be registered with the adapter and the
 * SwipeRefreshLayout.
 */
public final class BooksActivityListener implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final BooksActivity activity;

    public BooksActivityListener(BooksActivity booksActivity) {
        this.activity = booksActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        BooksActivity booksActivity = this.activity;
        int i = BooksActivity.DEFAULT_FLAG;
        booksActivity.loadBooks();
    }

    @Override
    public void onRefresh() {
        BooksActivity booksActivity = this.activity;
        int i = BooksActivity.DEFAULT_FLAG;
        booksActivity.refreshBooks();
    }
}
