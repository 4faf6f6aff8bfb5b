/*
 * Shows the user's purchase records in a vertical list. The constructor creates two lazy values
 * from PurchaseHistoryInitializer: the view binding (selector 0) and an empty-state view (selector
 * 1); neither is built until it is first read. initView configures the list, and initData starts a
 * coroutine that loads the records.
 */
package com.mobile.shannon.pax.user.membership;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.databinding.ActivityPurchaseHistoryBinding;

import app.ui.click.ClickDispatcher;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

public final class PurchaseHistoryActivity extends PaxBaseActivity {

    public static final int DEFAULT_CODE = 0;
    public final Lazy binding$delegate;
    public final Lazy emptyView$delegate;
    public final String pageTitle = "购买记录页";

    public PurchaseHistoryActivity() {
        PurchaseHistoryInitializer bindingInitializer = new PurchaseHistoryInitializer(this, 0);
        this.binding$delegate = kotlin.LazyKt.lazy(bindingInitializer);
        PurchaseHistoryInitializer emptyViewInitializer = new PurchaseHistoryInitializer(this, 1);
        this.emptyView$delegate = kotlin.LazyKt.lazy(emptyViewInitializer);
    }

    /**
     * Returns the Lazy itself, not its value, so the caller decides when inflation happens.
     */
    public final Lazy<ActivityPurchaseHistoryBinding> getBinding() {
        return binding$delegate;
    }

    public final Lazy<View> getEmptyView() {
        return emptyView$delegate;
    }

    @Override
    public final void initData() {
        // The activity serves as the coroutine scope; EmptyCoroutineContext adds nothing to the
        // scope's context, and DEFAULT start schedules the load immediately.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseHistoryLoadSuspend(this, null));
    }

    @Override
    public final String getPageName() {
        return this.pageTitle;
    }

    @Override
    public final ViewBinding getViewBinding() {
        return (ActivityPurchaseHistoryBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void initView() {
        ((ActivityPurchaseHistoryBinding) this.binding$delegate.getValue()).backButton.setOnClickListener(new ClickDispatcher(29, this));
        RecyclerView recyclerView = ((ActivityPurchaseHistoryBinding) this.binding$delegate.getValue()).list;
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip re-measuring itself on such changes.
        recyclerView.setHasFixedSize(true);
        // LinearLayoutManager defaults to vertical orientation.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
