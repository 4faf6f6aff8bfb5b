/*
 * Screen that lists paper-check results. Its binding, empty view and list header are each built
 * lazily by PaperCheckResultsViewFactory, modes 0, 1 and 2, on first use. initData wires the back
 * button, sets up the list and hooks pull-to-refresh, while initView launches
 * PaperCheckResultsCoroutine in the activity's scope.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck;

import androidx.recyclerview.widget.LinearLayoutManager;
import kotlinx.coroutines.BuildersKt;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.databinding.ActivityPaperCheckResultsBinding;
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler;
import com.mobile.shannon.pax.user.membership.ViewClickDispatcher;

import kotlin.Lazy;

/** Activity for displaying paper check results and managing report-related actions. */
public final class PaperCheckResultsActivity extends PaxBaseActivity {
  public static final int defaultIndex = 0;

  public final String pageTitle = "论文查重结果页";

  public PaperCheckResultListAdapter resultAdapter;

  /**
   * Built on the first getBinding call; the factory throws if the layout lacks a required view.
   */
  public final Lazy binding$delegate = kotlin.LazyKt.lazy(new PaperCheckResultsViewFactory(this, 0));

  public final Lazy emptyView$delegate = kotlin.LazyKt.lazy(new PaperCheckResultsViewFactory(this, 1));

  public final Lazy headerView$delegate = kotlin.LazyKt.lazy(new PaperCheckResultsViewFactory(this, 2));

  /**
   * Returns the Lazy itself rather than its value, so the empty view is not inflated until a
   * caller reads it.
   */
  @SuppressWarnings("unchecked")
  public final Lazy<View> getEmptyView() {
    return (Lazy<View>) emptyView$delegate;
  }

  /**
   * Same as getEmptyView: the header is inflated only when its value is first read.
   */
  @SuppressWarnings("unchecked")
  public final Lazy<View> getHeaderView() {
    return (Lazy<View>) headerView$delegate;
  }

  public final ActivityPaperCheckResultsBinding getBinding() {
    return (ActivityPaperCheckResultsBinding) binding$delegate.getValue();
  }

  @Override
  public final String getPageName() {
    return pageTitle;
  }

  @Override
  public final ViewBinding getViewBinding() {
    return getBinding();
  }

  @Override
  public final void initView() {
    BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaperCheckResultsCoroutine(this, null));
  }

  @Override
  public final void initData() {
    // Reading the binding here forces the lazy inflation if it has not happened yet.
    getBinding().mBackBtn.setOnClickListener(new ViewClickDispatcher(4, this));

    // Tells RecyclerView that item changes do not change the list's own size; the layout manager
    // must be set before any item can be laid out.
    getBinding().mContentList.setHasFixedSize(true);
    getBinding().mContentList.setLayoutManager(new LinearLayoutManager(this));

    getBinding().mSwipeRefreshLayout.setOnRefreshListener(new ReadMarkClickHandler(15, this));
  }
}
