/*
 * Feeds pages of system notifications into the activity's list; one object serves as both the
 * pull-to-refresh listener and the adapter's load-more listener. Both callbacks launch
 * LoadNotificationsCoroutine in the activity's scope. The paging state lives on the activity, in
 * mPage and mAdapter. Refresh resets that state before launching so the coroutine starts over,
 * while load-more leaves it alone so the coroutine carries on from the current page.
 */
package com.mobile.shannon.pax.user.notification;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlinx.coroutines.BuildersKt;

public final class SystemNotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final SystemNotificationActivity activity;

    public SystemNotificationRefreshListener(final SystemNotificationActivity systemNotificationActivity) {
        this.activity = systemNotificationActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        final SystemNotificationActivity systemNotificationActivity = this.activity;
        final int firstPage = SystemNotificationActivity.FIRST_PAGE;
        // Page and data are left untouched here, so the coroutine picks up from whatever mPage
        // already holds.
        BuildersKt.launch(systemNotificationActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNotificationsCoroutine(systemNotificationActivity, null));
    }

    @Override
    public void onRefresh() {
        final SystemNotificationActivity systemNotificationActivity = this.activity;
        final int firstPage = SystemNotificationActivity.FIRST_PAGE;
        systemNotificationActivity.getBinding().mSwipeRefreshLayout.setRefreshing(true);
        // The page is reset before the launch below so the coroutine reads 0 rather than the last
        // page loaded.
        systemNotificationActivity.mPage = 0;
        final SystemNotificationListAdapter adapter = systemNotificationActivity.mAdapter;
        // With no adapter yet, the clearing is skipped but the load is still launched.
        if (adapter == null) {}
        else {
            // The list is emptied in place and then handed back through setNewData, so old rows
            // are gone before new ones arrive.
            adapter.getData().clear();
            adapter.setNewData(adapter.getData());
            adapter.notifyDataSetChanged();
        }
        BuildersKt.launch(systemNotificationActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNotificationsCoroutine(systemNotificationActivity, null));
    }
}
