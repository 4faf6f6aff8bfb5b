/*
 * Connects pull-to-refresh and the adapter's load-more request to DiscoverCustomContentActivity:
 * refresh reloads through refreshData, while load-more starts a coroutine in the activity's scope
 * that fetches the next batch with loadDiscoverItems.
 */
package com.mobile.shannon.pax.discover;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlinx.coroutines.BuildersKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CustomContentRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final DiscoverCustomContentActivity activity;

    public CustomContentRefreshListener(DiscoverCustomContentActivity discoverCustomContentActivity) {
        this.activity = discoverCustomContentActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        int defaultIndex = DiscoverCustomContentActivity.DEFAULT_INDEX;
        DiscoverCustomContentActivity this_callback = this.activity;
        // The activity serves as the coroutine scope, so this load runs as a child of it, with an
        // empty extra context and default start.
        BuildersKt.launch(this_callback, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadDiscoverItemsCoroutineKt.loadDiscoverItems(this_callback, cont));
    }

    @Override
    public void onRefresh() {
        int defaultIndex = DiscoverCustomContentActivity.DEFAULT_INDEX;
        this.activity.refreshData();
    }
}
