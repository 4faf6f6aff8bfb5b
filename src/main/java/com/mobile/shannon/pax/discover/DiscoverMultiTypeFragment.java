/*
 * Discover sub-fragment that fills its list with a one-row skeleton placeholder while content
 * loads, then shows the refresh spinner and launches a coroutine that loads the category feed.
 * refresh drops the held adapter before delegating to the base refresh.
 */
package com.mobile.shannon.pax.discover;

import android.util.Log;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ethanhua.skeleton.SkeletonAdapter;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.discover.recommend.DiscoverMultipleItemAdapter;

public class DiscoverMultiTypeFragment extends DiscoverSubFragment {
    public final String logTag = "DiscoverMultiTypeFragment";

    /**
     * Cleared by refresh before the base class refresh runs.
     */
    public DiscoverMultipleItemAdapter adapter;

    @Override
    public final void initView() {
        super.initView();

        try {
            View view = getView();
            // When getView returns null this stays null, and the getContext call below throws into
            // the catch.
            RecyclerView mContentList = view != null ? (RecyclerView) view.findViewById(R.id.mContentList) : null;

            int highlight = ContextCompat.getColor(mContentList.getContext(), com.ethanhua.skeleton.R.color.shimmer_color);
            // Holds the layout resource ID of the placeholder row, passed to setLayoutReference.
            int skeletonHeight = R.layout.item_skeleton_discover;
            // Skeleton placeholder shown in the list until the real content is loaded
            SkeletonAdapter skeletonAdapter = new SkeletonAdapter();
            // One placeholder row of the skeleton layout, no shimmer, in the shimmer colour.
            skeletonAdapter.setItemCount(1);
            skeletonAdapter.setLayoutReference(skeletonHeight);
            skeletonAdapter.shimmer(false);
            skeletonAdapter.setShimmerColor(highlight);
            skeletonAdapter.setShimmerAngle(30);
            skeletonAdapter.setShimmerDuration(1200);
            mContentList.setAdapter(skeletonAdapter);
            // Keep the placeholder list from scrolling or relayouting
            if (!mContentList.isComputingLayout()) {
                mContentList.setLayoutFrozen(true);
            }
        } catch (Throwable e) {
            // Any failure while setting up the skeleton, including an absent view, is only logged;
            // the fragment continues without a placeholder.
            Log.e("pitaya", "DiscoverFragment Skeleton error.");
        }
    }

    @Override
    public final String getLogTag() {
        return logTag;
    }

    @Override
    public final void initData() {
        View view = getView();
        SwipeRefreshLayout mSwipeRefreshLayout = view != null ? (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout) : null;
        if (mSwipeRefreshLayout != null) {
            // The spinner is turned on before the coroutine starts so loading shows at once; a
            // missing view simply skips it.
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // Runs in the fragment's coroutine scope with an empty extra context and default start.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCategoryFeedCoroutine(this, null));
    }

    @Override
    public final void refresh() {
        adapter = null;
        super.refresh();
    }
}
