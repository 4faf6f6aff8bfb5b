/*
 * Serves the thought list as both its pull-to-refresh and its load-more listener. Refresh reloads
 * through reloadThoughts, and load-more launches a MyThoughtPageLoader coroutine.
 */
package com.mobile.shannon.pax.user.my;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlinx.coroutines.BuildersKt;

public final class MyThoughtRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final MyThoughtActivity activity;

    public MyThoughtRefreshListener(MyThoughtActivity myThoughtActivity) {
        this.activity = myThoughtActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        int defaultPosition = MyThoughtActivity.DEFAULT_POSITION;
        MyThoughtActivity activity = this.activity;
        // The activity is passed as the CoroutineScope, so the loader runs in that scope, with the
        // default context and start mode.
        BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MyThoughtPageLoader(activity, null));
    }

    @Override
    public void onRefresh() {
        int defaultPosition = MyThoughtActivity.DEFAULT_POSITION;
        this.activity.reloadThoughts();
    }
}
