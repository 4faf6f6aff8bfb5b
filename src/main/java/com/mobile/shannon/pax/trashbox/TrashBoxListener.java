/*
 * Drives reloads of the trash file list from pull-to-refresh and load-more, sharing paging state
 * on the activity. A refresh shows the spinner, resets to page 0, empties the on-screen list and
 * starts the load coroutine. Load-more starts the same coroutine without resetting, so the
 * activity's current page decides what is fetched.
 */
package com.mobile.shannon.pax.trashbox;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlinx.coroutines.BuildersKt;

public final class TrashBoxListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final TrashBoxActivity activity;

    public TrashBoxListener(TrashBoxActivity trashBoxActivity) {
        this.activity = trashBoxActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        int marker = TrashBoxActivity.initMarker;
        TrashBoxActivity trashBoxActivity = this.activity;
        trashBoxActivity.getBinding().mSwipeRefreshLayout.setRefreshing(true);
        // Paging here starts at 0, unlike the history list, which restarts at 1.
        trashBoxActivity.pageIndex = 0;
        BaseQuickAdapter baseQuickAdapter = trashBoxActivity.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.getData().clear();
            // setNewData with the same list object, now empty, redraws the adapter before new
            // files arrive.
            baseQuickAdapter.setNewData(baseQuickAdapter.getData());
        }
        BuildersKt.launch(trashBoxActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadTrashFilesCoroutine(trashBoxActivity, null));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        int marker = TrashBoxActivity.initMarker;
        TrashBoxActivity trashBoxActivity = this.activity;
        trashBoxActivity.getClass();
        // No reset happens here, so the coroutine works from whatever pageIndex the activity
        // currently holds.
        BuildersKt.launch(trashBoxActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadTrashFilesCoroutine(trashBoxActivity, null));
    }
}
