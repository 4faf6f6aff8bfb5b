/*
 * Lists the user's past feedback with pull-to-refresh. initData sets up the list with a light-gray
 * divider and attaches the click and refresh handlers. initView turns on the refresh indicator and
 * launches LoadFeedbackHistoryCoroutine in the activity's scope. The binding and the empty-state
 * view are each built once through lazily invoked FeedBackHistoryFactory instances.
 */
package com.mobile.shannon.pax.user.feedback;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityFeedbackHistoryBinding;
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler;

import app.ui.click.ClickDispatcher;
import kotlinx.coroutines.BuildersKt;

public final class FeedBackHistoryActivity extends PaxBaseActivity {

    public static final int DEFAULT_KEY = 0;
    public final String title = "反馈记录页";
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new FeedBackHistoryFactory(this, 0));
    /**
     * Built only on first access, so no empty-state view is inflated until something asks for it.
     */
    public final kotlin.Lazy emptyView = kotlin.LazyKt.lazy(new FeedBackHistoryFactory(this, 1));
    public FeedBackHistoryAdapter adapter;


    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initView() {
        // Set before the launch, so the indicator is visible from the start of each load.
        getBinding().d.setRefreshing(true);
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFeedbackHistoryCoroutine(this, null));
    }

    public final ActivityFeedbackHistoryBinding getBinding() {
        return (ActivityFeedbackHistoryBinding) this.binding.getValue();
    }

    @Override
    public final void initData() {
        getBinding().b.setOnClickListener(new ClickDispatcher(27, this));
        RecyclerView recyclerView = getBinding().c;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
        // LinearLayoutManager, so dividers go between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_light_gray);
        // If the drawable can't be resolved, the decoration keeps its default divider instead of
        // being given null.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        getBinding().d.setOnRefreshListener(new ReadMarkClickHandler(10, this));
    }

    @Override
    public final String getPageName() {
        return title;
    }

}
