/*
 * Drives paging for the interaction notification list. Load-more launches an
 * InteractionNotificationPageLoader coroutine in the activity's scope. Pull-to-refresh first shows
 * the spinner, resets the page index to 0 and empties the adapter, then launches the same loader.
 */
package com.mobile.shannon.pax.user.notification;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlinx.coroutines.BuildersKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class InteractionNotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final InteractionNotificationActivity activity;

    public InteractionNotificationRefreshListener(InteractionNotificationActivity interactionNotificationActivity) {
        this.activity = interactionNotificationActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        int defaultValue = InteractionNotificationActivity.DEFAULT_VALUE;
        InteractionNotificationActivity interactionNotificationActivity = this.activity;
        BuildersKt.launch(interactionNotificationActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InteractionNotificationPageLoader(interactionNotificationActivity, null));
    }

    @Override
    public void onRefresh() {
        int defaultValue = InteractionNotificationActivity.DEFAULT_VALUE;
        InteractionNotificationActivity interactionNotificationActivity = this.activity;
        // Shows the spinner even when onRefresh is called directly rather than by a swipe.
        interactionNotificationActivity.getBinding().mSwipeRefreshLayout.setRefreshing(true);
        // Reset before the loader below is launched, so by the time it runs the index is 0 instead
        // of wherever earlier load-more calls left it.
        interactionNotificationActivity.pageIndex = 0;
        InteractionNotificationListAdapter interactionNotificationListAdapter = interactionNotificationActivity.adapter;
        // If the adapter is still null, the clearing is skipped and the loader is launched anyway.
        if (interactionNotificationListAdapter != null) {
            // The adapter's own list is emptied in place, handed back through setNewData and then
            // notified, so all old rows leave the view before new data arrives.
            interactionNotificationListAdapter.getData().clear();
            interactionNotificationListAdapter.setNewData(interactionNotificationListAdapter.getData());
            interactionNotificationListAdapter.notifyDataSetChanged();
        }
        BuildersKt.launch(interactionNotificationActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InteractionNotificationPageLoader(interactionNotificationActivity, null));
    }
}
