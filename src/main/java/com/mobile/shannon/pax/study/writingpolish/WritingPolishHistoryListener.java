/*
 * Handles pull-to-refresh and load-more for the history list by changing state on the shared
 * activity. A refresh resets paging to page 1, empties the adapter's list, ends load-more, then
 * re-runs initView. A load-more request launches the page fetch coroutine in the activity's scope.
 */
package com.mobile.shannon.pax.study.writingpolish;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlinx.coroutines.BuildersKt;

public final class WritingPolishHistoryListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final WritingPolishHistoryActivity activity;

    public WritingPolishHistoryListener(WritingPolishHistoryActivity writingPolishHistoryActivity) {
        this.activity = writingPolishHistoryActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        WritingPolishHistoryActivity writingPolishHistoryActivity = this.activity;
        // Paging here starts at 1, so the first request after a refresh asks for page 1.
        writingPolishHistoryActivity.pageIndex = 1;
        BaseQuickAdapter baseQuickAdapter = writingPolishHistoryActivity.adapter;
        if (baseQuickAdapter != null) {
            // The list is cleared in place without a change notification; the rebuild is left to
            // initView.
            baseQuickAdapter.getData().clear();
            baseQuickAdapter.loadMoreEnd(false);
        }
        writingPolishHistoryActivity.initView();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        int marker = WritingPolishHistoryActivity.initMarker;
        WritingPolishHistoryActivity writingPolishHistoryActivity = this.activity;
        writingPolishHistoryActivity.getClass();
        BuildersKt.launch(writingPolishHistoryActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FetchHistoryPageCoroutineKt.fetchHistoryPageCoroutine(writingPolishHistoryActivity, continuation));
    }
}
