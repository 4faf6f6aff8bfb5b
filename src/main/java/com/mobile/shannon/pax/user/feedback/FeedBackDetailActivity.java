/*
 * Shows one feedback thread. Intent data and the binding are read lazily through
 * FeedBackDetailFactory instances, initData wires the views and the list, and initView starts
 * LoadFeedbackCoroutine in the activity's scope. The id comes from feedback_id, falling back to
 * feedback_id_external parsed as a number, and -1 means no id was passed.
 */
package com.mobile.shannon.pax.user.feedback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.chat.deepseek.MultiTouchListener;
import com.mobile.shannon.pax.databinding.ActivityFeedbackDetailBinding;

import kotlinx.coroutines.BuildersKt;

public final class FeedBackDetailActivity extends PaxBaseActivity {

    public static final int DEFAULT_KEY = 0;
    public final String title = "反馈详情页";
    /**
     * Each lazy holds one factory type, so inflation and intent reads run once, on the first
     * getValue.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new FeedBackDetailFactory(this, 0));
    public final kotlin.Lazy feedbackId = kotlin.LazyKt.lazy(new FeedBackDetailFactory(this, 1));
    public final kotlin.Lazy feedbackTitle = kotlin.LazyKt.lazy(new FeedBackDetailFactory(this, 2));
    public final kotlin.Lazy externalId = kotlin.LazyKt.lazy(new FeedBackDetailFactory(this, 3));
    public FeedBackDetailAdapter adapter;
    public LinearLayoutManager layoutManager;


    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initView() {
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFeedbackCoroutine(this, null));
    }

    public final ActivityFeedbackDetailBinding getBinding() {
        return (ActivityFeedbackDetailBinding) this.binding.getValue();
    }

    @Override
    public final void initData() {
        // A -1 id calls finish(), but the rest of the method still runs and wires every listener
        // in this same call.
        if (getFeedbackId() == -1) {
            finish();
        }
        getBinding().b.setOnClickListener(new FeedBackDetailClickListener(this, 0));
        getBinding().h.setText((String) this.feedbackTitle.getValue());
        // The id is appended to the localized label, e.g. id 42 gives the work_order_id text
        // followed by 42.
        getBinding().g.setText(getString(R.string.work_order_id) + "" + getFeedbackId());
        getBinding().e.setOnTouchListener(new MultiTouchListener(3, this));
        getBinding().f.setOnClickListener(new FeedBackDetailClickListener(this, 1));
        getBinding().c.setOnClickListener(new FeedBackDetailClickListener(this, 2));
        // e is a RecyclerView; the layout manager is also kept in the field for later use.
        RecyclerView recyclerView = getBinding().e;
        // A fixed size lets the RecyclerView skip relayout of itself when its adapter content
        // changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
    }

    @Override
    public final String getPageName() {
        return this.title;
    }

    public final int getFeedbackId() {
        // The lazy holds a boxed Integer from factory type 1, which is unboxed on each call.
        return ((Number) this.feedbackId.getValue()).intValue();
    }

}
