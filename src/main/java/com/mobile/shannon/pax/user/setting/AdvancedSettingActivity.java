/*
 * Advanced settings screen. Its view binding is created lazily on first use and shared by
 * getViewBinding and initData. An exposure event is reported on each resume. The clear-cache
 * button is hidden but still wired to open a cache type chooser.
 */
package com.mobile.shannon.pax.user.setting;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.databinding.ActivityAdvancedSettingBinding;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda;

import kotlin.Lazy;
import viewutil.ViewUtils;

public final class AdvancedSettingActivity extends PaxBaseActivity {

    // Assigned in a static block so that reading it from other classes initializes this class.
    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    public final String title = "高级设置页";

    /**
     * ViewBindingLambda runs once, on the first getValue call, and every later access returns that
     * same binding.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingLambda(16, this));

    @Override
    public final String getPageName() {
        return title;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume, so coming back to this screen reports the
        // event again.
        AnalyticsReporter.instance.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_ACTIVITY_EXPOSE);
    }

    @Override
    public final ViewBinding getViewBinding() {
        return (ActivityAdvancedSettingBinding) binding.getValue();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        ((ActivityAdvancedSettingBinding) binding.getValue()).mBackBtn.setOnClickListener(new AdvancedSettingClickListener(this, 0));
        View view = ((ActivityAdvancedSettingBinding) binding.getValue()).mClearCacheBtn;
        PaxApplication paxApplication = PaxApplication.instance;
        // Hidden before its listener is attached, so the listener only fires if something makes
        // the view visible later.
        ViewUtils.setVisible(view, false);
        view.setOnClickListener(new AdvancedSettingClickListener(this, 1));
    }
}
