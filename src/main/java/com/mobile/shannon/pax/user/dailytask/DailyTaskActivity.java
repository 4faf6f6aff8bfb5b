/*
 * Shows the daily task screen: its view binding and empty view are built lazily by
 * DailyTaskViewFactory, initView turns on the refresh state and launches the coroutine that loads
 * the tasks, and initData wires the click listeners, the list setup and the refresh listener.
 * getViewBinding hands the lazy binding to PaxBaseActivity, so the layout is inflated only when
 * first requested.
 */
package com.mobile.shannon.pax.user.dailytask;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityDailyTaskBinding;
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

import app.vip.AppRenderingHelper;

public final class DailyTaskActivity extends PaxBaseActivity {
    public static final int TYPE_BACK = 0;
    public DailyTaskListAdapter adapter;
    public final Lazy binding;
    public final Lazy emptyView;
    public final String title = "日常任务页";

    public DailyTaskActivity() {
        // Ids 0 and 1 select the binding and the empty view in DailyTaskViewFactory; neither is
        // built until its getValue is first called.
        this.binding = kotlin.LazyKt.lazy(new DailyTaskViewFactory(this, 0));
        this.emptyView = kotlin.LazyKt.lazy(new DailyTaskViewFactory(this, 1));
    }

    public final ActivityDailyTaskBinding getBinding() {
        return (ActivityDailyTaskBinding) this.binding.getValue();
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initView() {
        ActivityDailyTaskBinding views = getBinding();
        // The refresh state is set before loadDailyTasks is launched, so it is already on when the
        // load begins.
        views.f.setRefreshing(true);
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, DailyTaskLoadCoroutineKt.loadDailyTasks(this));
    }

    @Override
    public final void initData() {
        ActivityDailyTaskBinding views = getBinding();
        views.b.setOnClickListener(new DailyTaskClickListener(this, 0));
        // Only views g and h are passed; the nulls leave the other arguments empty.
        AppRenderingHelper.Companion.bindVipInfo(null, views.g, views.h, null, null, null, null, null, null, null, null);
        views.e.setOnClickListener(new DailyTaskClickListener(this, 1));
        RecyclerView contentList = views.d;
        contentList.setHasFixedSize(true);
        contentList.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider below each row of
        // the vertically laid out list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_light_gray);
        // If the drawable cannot be resolved, the decoration keeps its default divider instead of
        // failing.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        contentList.addItemDecoration(dividerItemDecoration);
        views.f.setOnRefreshListener(new ReadMarkClickHandler(7, this));
    }

    @Override
    public final String getPageName() {
        return this.title;
    }
}
