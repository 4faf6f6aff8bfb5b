/*
 * Bridges two list gestures on PoetryLyricsActivity: a swipe-to-refresh calls reload(), and the
 * adapter's load-more request calls loadPoems(). One instance can serve as both listeners, because
 * it implements both interfaces and keeps only the activity reference.
 */
package com.mobile.shannon.pax.discover.poetrylyrics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PoetryLyricsRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    
    public final PoetryLyricsActivity activity;
    
    public PoetryLyricsRefreshListener(PoetryLyricsActivity poetryLyricsActivity) {
        this.activity = poetryLyricsActivity;
    }
    
    @Override
    public void onLoadMoreRequested() {
        int i = PoetryLyricsActivity.INITIAL_PAGE_INDEX;
        this.activity.loadPoems();
    }
    
    @Override
    public void onRefresh() {
        int i = PoetryLyricsActivity.INITIAL_PAGE_INDEX;
        this.activity.reload();
    }
}
