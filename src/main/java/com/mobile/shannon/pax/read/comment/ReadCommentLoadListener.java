/*
 * Lets one object serve both as the list's load-more listener and as the swipe-to-refresh listener
 * of the read comment fragment, forwarding load-more requests to loadData and refresh gestures to
 * refreshComments.
 */
package com.mobile.shannon.pax.read.comment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlinx.coroutines.BuildersKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ReadCommentLoadListener implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final ReadCommentFragment fragment;

    public ReadCommentLoadListener(ReadCommentFragment readCommentFragment) {
        this.fragment = readCommentFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        ReadCommentFragment readCommentFragment = this.fragment;
        // Its result is unused; the call only throws NullPointerException early if the fragment is
        // null.
        readCommentFragment.getClass();
        // Each load-more request loads the next page through the fragment.
        readCommentFragment.loadData();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.fragment.refreshComments();
    }
}
