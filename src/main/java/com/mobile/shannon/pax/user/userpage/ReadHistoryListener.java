/*
 * Connects a UserReadHistoryFragment to its list gestures. A swipe-to-refresh calls the fragment's
 * refresh, and the adapter's load-more request launches a ReadHistoryLoadCoroutine in the
 * fragment's coroutine scope.
 */
package com.mobile.shannon.pax.user.userpage;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlinx.coroutines.BuildersKt;

public final class ReadHistoryListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public final UserReadHistoryFragment fragment;

    public ReadHistoryListener(UserReadHistoryFragment userReadHistoryFragment) {
        this.fragment = userReadHistoryFragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        UserReadHistoryFragment fragment = this.fragment;
        // EmptyCoroutineContext adds nothing to the fragment scope's context; DEFAULT schedules
        // the coroutine at once, and the callback returns without waiting.
        BuildersKt.launch(fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadHistoryLoadCoroutine(fragment, null));
    }

    @Override
    public final void onRefresh() {
        this.fragment.refresh();
    }
}
