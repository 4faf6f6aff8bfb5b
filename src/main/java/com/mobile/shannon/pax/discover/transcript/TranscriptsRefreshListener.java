/*
 * Sends the adapter's load-more request to loadData and the swipe-to-refresh gesture to
 * refreshData on TranscriptsActivity. Because it implements both listener interfaces, one instance
 * can serve both roles.
 */
package com.mobile.shannon.pax.discover.transcript;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TranscriptsRefreshListener implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final TranscriptsActivity activity;

    public TranscriptsRefreshListener(TranscriptsActivity transcriptsActivity) {
        this.activity = transcriptsActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        int gridType = TranscriptsActivity.gridType;
        this.activity.loadData();
    }

    @Override
    public void onRefresh() {
        int gridType = TranscriptsActivity.gridType;
        this.activity.refreshData();
    }
}
