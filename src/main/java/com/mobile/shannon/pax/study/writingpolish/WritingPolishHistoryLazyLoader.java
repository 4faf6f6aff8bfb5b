/*
 * Supplies, per variant, the lazily built parts of the writing polish history screen, all tied to
 * the one activity passed at construction. The binding branch inflates the layout without a parent
 * and resolves four required children in a fixed order, failing with the first absent id. The
 * empty-view branch fills a shared empty layout with history-specific strings. The remaining
 * branch only schedules work and returns at once, so the history fetch runs later inside the
 * activity's coroutine scope.
 */
package com.mobile.shannon.pax.study.writingpolish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWritingPolishHistoryBinding;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Lazy values of {@link WritingPolishHistoryActivity}: 0 builds the view binding, 1 builds the
 * empty view, anything else launches a coroutine on the activity.
 */
public final class WritingPolishHistoryLazyLoader implements Function0 {
    /**
     * Set at construction; any value other than 0 or 1 reaches the coroutine branch.
     */
    public final int variant;
    public final WritingPolishHistoryActivity receiver;

    public WritingPolishHistoryLazyLoader(WritingPolishHistoryActivity writingPolishHistoryActivity, int variant) {
        this.variant = variant;
        this.receiver = writingPolishHistoryActivity;
    }

    @Override
    public final Object invoke() {
        WritingPolishHistoryActivity writingPolishHistoryActivity = this.receiver;
        switch (variant) {
            case 0: {
                // The value read here is never used by this branch.
                int marker = WritingPolishHistoryActivity.initMarker;
                View root = writingPolishHistoryActivity.getLayoutInflater().inflate(R.layout.activity_writing_polish_history, null, false);
                // id is updated before every lookup, so when a lookup returns null it still names
                // that view; for example, if mBackBtn exists but mContentList does not, the error
                // reports mContentList.
                int id = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imageView != null) {
                    id = R.id.mContentList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (recyclerView != null) {
                        id = R.id.mDeleteBtn;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (imageView2 != null) {
                            id = R.id.mSwipeRefreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                            if (swipeRefreshLayout != null) {
                                // The root is cast to LinearLayout, so a layout with another root
                                // type fails here with ClassCastException.
                                return new ActivityWritingPolishHistoryBinding((LinearLayout) root, imageView, recyclerView, imageView2, swipeRefreshLayout);
                            }
                        }
                    }
                }
                // getResourceName yields the package:type/entry form of the id, which makes the
                // message readable.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int marker = WritingPolishHistoryActivity.initMarker;
                View view = View.inflate(writingPolishHistoryActivity, R.layout.view_empty, null);
                ((TextView) view.findViewById(R.id.mTitleTv)).setText(writingPolishHistoryActivity.getString(R.string.no_histories));
                ((TextView) view.findViewById(R.id.mDescriptionTv)).setText(writingPolishHistoryActivity.getString(R.string.no_histories_hint));
                return view;
            }
            default: {
                int marker = WritingPolishHistoryActivity.initMarker;
                // The activity serves as the coroutine scope, and the empty context adds nothing
                // to it; with DEFAULT start the fetch is only scheduled, so invoke returns Unit
                // before any fetching happens.
                BuildersKt.launch(writingPolishHistoryActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FetchHistoryCoroutineKt.fetchHistoryCoroutine(writingPolishHistoryActivity, continuation));
                return Unit.INSTANCE;
            }
        }
    }
}
