/*
 * Connects a FansOrSubscribesFragment to its list gestures. A swipe-to-refresh calls the
 * fragment's refresh, and the adapter's load-more request launches a FansListLoadCoroutine in the
 * fragment's own coroutine scope.
 */
package com.mobile.shannon.pax.user.userpage;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlinx.coroutines.BuildersKt;

public final class FansOrSubscribesListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public final FansOrSubscribesFragment fragment;

    public FansOrSubscribesListener(FansOrSubscribesFragment fansOrSubscribesFragment) {
        this.fragment = fansOrSubscribesFragment;
    }

    @Override
    public final void onLoadMoreRequested() {
            FansOrSubscribesFragment fragment = this.fragment;
            // EmptyCoroutineContext adds nothing, so the coroutine runs with the fragment scope's
            // context; CoroutineStart.DEFAULT schedules it at once, and launch returns without
            // waiting.
            BuildersKt.launch(fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FansListLoadCoroutine(fragment, null));
    }

    @Override
    public final void onRefresh() {
        this.fragment.refresh();
    }
}
