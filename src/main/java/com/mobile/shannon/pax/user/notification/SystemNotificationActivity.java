/*
 * Screen listing system notifications. SystemNotificationViewFactory supplies its binding and
 * empty view through Kotlin lazy delegates, so each is built on first use. Its page counter and
 * adapter are public and can be read or set by code holding the activity. initView sets the page
 * to 0, launches a SystemNotificationCoroutine and then, with the refresh spinner on, a
 * SystemNotificationPageLoader. initData wires six option views, the list's layout and divider,
 * and the refresh listener.
 */
package com.mobile.shannon.pax.user.notification;

import android.graphics.drawable.Drawable;
import kotlinx.coroutines.BuildersKt;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivitySystemNotificationBinding;

public final class SystemNotificationActivity extends PaxBaseActivity {
    /**
     * initView resets mPage with the literal 0, which equals this value.
     */
    public static final int FIRST_PAGE = 0;
    /**
     * Built by factory code 0 on the first getBinding call. Kotlin's lazy is synchronized by
     * default, so the layout is inflated once.
     */
    private final kotlin.Lazy binding;
    public SystemNotificationListAdapter mAdapter;
    /**
     * Factory code 1; nothing is built until the delegate's value is first requested.
     */
    public final kotlin.Lazy mEmptyView;
    public final String mPageName;
    /**
     * Set to 0 in initView; also readable and writable through getPage and setPage.
     */
    public int mPage;

    public SystemNotificationActivity() {
        SystemNotificationViewFactory bindingInitializer = new SystemNotificationViewFactory(this, 0);
        this.binding = kotlin.LazyKt.lazy(bindingInitializer);
        SystemNotificationViewFactory emptyViewInitializer = new SystemNotificationViewFactory(this, 1);
        this.mEmptyView = kotlin.LazyKt.lazy(emptyViewInitializer);
        this.mPageName = "消息通知页（系统）";
    }

    public final ActivitySystemNotificationBinding getBinding() {
        return (ActivitySystemNotificationBinding) this.binding.getValue();
    }

    public final SystemNotificationListAdapter getAdapter() {
        return this.mAdapter;
    }

    public final void setAdapter(SystemNotificationListAdapter adapter) {
        this.mAdapter = adapter;
    }

    public final int getPage() {
        return this.mPage;
    }

    public final void setPage(int page) {
        this.mPage = page;
    }

    /**
     * The cast is unchecked. A non-View value in the delegate would fail only where the result is
     * used as a View.
     */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<android.view.View> getEmptyView() {
        return (kotlin.Lazy<android.view.View>) this.mEmptyView;
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initView() {
        // mPage is already 0 before either coroutine below is launched.
        this.mPage = 0;
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SystemNotificationCoroutine(this, null));
        // The spinner turns on before the page loader is launched, so it is showing while the
        // first page loads.
        getBinding().mSwipeRefreshLayout.setRefreshing(true);
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SystemNotificationPageLoader(this, null));
    }

    @Override
    public final void initData() {
        // Each of the six option views gets its own listener code, 0 to 5, from first to sixth.
        getBinding().mFirstOptionView.setOnClickListener(new SystemNotificationClickListener(this, 0));
        getBinding().mSecondOptionView.setOnClickListener(new SystemNotificationClickListener(this, 1));
        getBinding().mThirdOptionView.setOnClickListener(new SystemNotificationClickListener(this, 2));
        getBinding().mFourthOptionView.setOnClickListener(new SystemNotificationClickListener(this, 3));
        getBinding().mFifthOptionView.setOnClickListener(new SystemNotificationClickListener(this, 4));
        getBinding().mSixthOptionView.setOnClickListener(new SystemNotificationClickListener(this, 5));
        RecyclerView recyclerView = getBinding().mContentList;
        // Tells RecyclerView that item changes do not change the list's own size, so it can skip a
        // full relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 1 is DividerItemDecoration.VERTICAL, matching the default vertical LinearLayoutManager
        // set above.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_light_gray);
        // If the drawable cannot be resolved, the decoration keeps the default divider from the
        // theme.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        getBinding().mSwipeRefreshLayout.setOnRefreshListener(new SystemNotificationRefreshListener(this));
    }

    @Override
    public final String getPageName() {
        return this.mPageName;
    }
}
