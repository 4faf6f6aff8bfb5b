/*
 * Serves one activity as both the swipe-to-refresh listener and the list's load-more listener. A
 * swipe calls refreshSamples and reaching the end of the list calls loadSamples. Both only forward
 * to the activity, which keeps the paging state.
 */
package com.mobile.shannon.pax.discover.sample;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SamplesRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final SamplesActivity activity;

    public SamplesRefreshListener(SamplesActivity samplesActivity) {
        this.activity = samplesActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        int defaultPage = SamplesActivity.DEFAULT_PAGE;
        this.activity.loadSamples();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        int defaultPage = SamplesActivity.DEFAULT_PAGE;
        this.activity.refreshSamples();
    }
}
