/*
 * Activity for the user's own work list. Its view binding is created lazily through a
 * ViewBindingSupplier on first use. Each resume reports an exposure event to analytics. View and
 * data setup are empty here, and the page name comes from the title string.
 */
package com.mobile.shannon.pax.mywork;

import androidx.viewbinding.ViewBinding;

import com.mobile.pitaya.appwriter.ViewBindingSupplier;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.databinding.ActivityMyWorkListBinding;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;

public final class MyWorkActivity extends PaxBaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Returned by getPageName as this page's name.
     */
    public final String title = "\u6211\u7684\u6587\u96c6\u9875";
    /**
     * Built once on the first getValue call; later calls reuse that binding instance.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new ViewBindingSupplier(21, this));

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to this screen counts as a new exposure.
        AnalyticsReporter.reportEvent(AnalysisCategory.WRITE, AnalysisEvent.MY_WORK_LIST_ACTIVITY_EXPOSE);
    }

    @Override
    public ViewBinding getViewBinding() {
        // The cast requires the supplier to produce an ActivityMyWorkListBinding, or a
        // ClassCastException is thrown.
        return (ActivityMyWorkListBinding) binding.getValue();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public String getPageName() {
        return title;
    }
}
