/*
 * Connects the fragment's swipe-to-refresh and its adapter's load-more hook to its paging. Refresh
 * goes through the fragment's refresh with default arguments. Load-more launches
 * loadCollectionFiles as a coroutine in the fragment's scope.
 */
package com.mobile.shannon.pax.collection;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.pax.file.PaxFileListBaseFragment;

public final class MyCollectionListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final MyCollectionFragment fragment;

    public MyCollectionListener(MyCollectionFragment myCollectionFragment) {
        this.fragment = myCollectionFragment;
    }

    /**
     * EmptyCoroutineContext adds nothing to the context, so the coroutine runs with the fragment
     * scope's own context and is a child of that scope's job.
     */
    @Override
    public void onLoadMoreRequested() {
        // A load-more request fetches the next page of the current folder; the callback appends it.
        kotlinx.coroutines.BuildersKt.launch(this.fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadCollectionFilesContinuationKt.loadCollectionFiles(this.fragment, continuation));
    }

    @Override
    public void onRefresh() {
        PaxFileListBaseFragment.refresh$default(this.fragment, 3);
    }
}
