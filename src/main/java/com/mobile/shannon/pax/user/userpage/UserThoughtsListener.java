/*
 * Connects a UserThoughtsFragment to its list gestures. A swipe-to-refresh calls the fragment's
 * refresh, and the adapter's load-more request launches the block returned by
 * UserThoughtsFetchCoroutineKt.fetchThoughts in the fragment's coroutine scope.
 */
package com.mobile.shannon.pax.user.userpage;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlinx.coroutines.BuildersKt;

public final class UserThoughtsListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public final UserThoughtsFragment fragment;

    public UserThoughtsListener(UserThoughtsFragment userThoughtsFragment) {
        this.fragment = userThoughtsFragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        UserThoughtsFragment fragment = this.fragment;
        // fetchThoughts is called on every load-more request, so each launch gets a new block.
        // EmptyCoroutineContext adds nothing, and DEFAULT schedules the coroutine at once.
        BuildersKt.launch(fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, UserThoughtsFetchCoroutineKt.fetchThoughts(fragment));
    }

    @Override
    public final void onRefresh() {
        // Refresh is delegated entirely to the fragment.
        this.fragment.refresh();
    }
}
