/*
 * Hosts the writing-exercise history page. Its view binding and empty-state view are created
 * lazily by WritingExerciseHistoryInitializer variants 0 and 1. initData wires the back, clear and
 * tag buttons, the list's linear layout and the pull-to-refresh listener. initView turns the
 * refresh spinner on and launches a coroutine that loads the history, and onResume repeats that
 * load each time the page comes back to the foreground.
 */
package com.mobile.shannon.pax.study.writingexercise;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.databinding.ActivityWritingExerciseHistoryBinding;

import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import tagutil.TagUtils;

public final class WritingExerciseHistoryActivity extends PaxBaseActivity {

    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public final String pageTitle = "写作练习记录页";

    /**
     * Inflated on first getValue by initializer variant 0, which throws NullPointerException
     * naming the first missing child view.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new WritingExerciseHistoryInitializer(this, 0));

    /**
     * Starts as ALL; initData turns it into the tag label text through TagUtils.
     */
    public String filterType = "ALL";

    public WritingExerciseHistoryAdapter adapter;

    public final Lazy<android.view.View> emptyView = kotlin.LazyKt.lazy(new WritingExerciseHistoryInitializer(this, 1));

    public final ActivityWritingExerciseHistoryBinding getBinding() {
        return (ActivityWritingExerciseHistoryBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While the spinner is already showing, no second load is launched.
        if (!getBinding().mSwipeRefreshLayout.isRefreshing()) {
            initView();
        }
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initView() {
        getBinding().mSwipeRefreshLayout.setRefreshing(true);
    
        // The activity is the coroutine scope, so initView returns before the load finishes.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadHistoryCoroutineKt.loadHistory(this, continuation));
    }

    @Override
    public final void initData() {
        getBinding().mBackBtn.setOnClickListener(new WritingHistoryClickListener(this, 0));
        getBinding().mClearBtn.setOnClickListener(new WritingHistoryClickListener(this, 1));
        getBinding().mTagTv.setText(TagUtils.getTagLabel(this, this.filterType));
        getBinding().mTagBtn.setOnClickListener(new WritingHistoryClickListener(this, 2));

        RecyclerView recyclerView = getBinding().mContentList;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        getBinding().mSwipeRefreshLayout.setOnRefreshListener(new WritingHistoryEventListener(this));
    }

    @Override
    public final String getPageName() {
        return this.pageTitle;
    }

}
