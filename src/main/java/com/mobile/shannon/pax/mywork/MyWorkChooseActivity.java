/*
 * Activity for choosing a document, built on the same list layout binding as MyWorkActivity. It
 * implements the DocumentChooser marker, creates its binding lazily, reports no analytics event,
 * and leaves view and data setup empty.
 */
package com.mobile.shannon.pax.mywork;

import androidx.viewbinding.ViewBinding;

import com.mobile.pitaya.appwriter.ViewBindingSupplier;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.databinding.ActivityMyWorkListBinding;

public final class MyWorkChooseActivity extends PaxBaseActivity implements DocumentChooser {
    public static final int INITIAL_STATE = 0;
    public final String title = "\u6587\u6863\u9009\u62e9\u9875";
    /**
     * Created on first getValue and reused afterwards; the cast in getViewBinding needs an
     * ActivityMyWorkListBinding.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new ViewBindingSupplier(22, this));

    @Override
    public ViewBinding getViewBinding() {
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
