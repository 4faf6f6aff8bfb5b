/*
 * Hosts the AI rewrite guide screen as a PaxBaseActivity whose view binding is built lazily on
 * first access. getViewBinding and initData share that one binding. initData wires the close and
 * confirm buttons to AIRewriteGuideClickListener, and both buttons end the activity. The theme is
 * picked from the device's dark-theme setting.
 */
package com.mobile.shannon.pax.write.guide;

import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.PaxDeviceHelper;
import com.mobile.shannon.pax.databinding.ActivityAiRewriteGuideBinding;
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda;

import kotlin.Lazy;

public final class AIRewriteGuideActivity extends PaxBaseActivity {
    public static final int INITIAL_VALUE;

    public final String pageName = "AI改写引导页";
    /**
     * The lazy yields the ActivityAiRewriteGuideBinding that is cast below. Kotlin's Lazy caches
     * it, so the buttons set up in initData belong to the same layout that getViewBinding returns.
     */
    public final Lazy bindingLazy = kotlin.LazyKt.lazy(new ViewBindingLambda(24, this));

    static {
        INITIAL_VALUE = 0;
    }

    @Override // android.app.Activity
    public final void finish() {
        super.finish();
        // The transition is set right after super.finish(), so the two given animation resources
        // replace the default exit animation for this finish.
        overridePendingTransition(17432576, 17432577);
    }

    @Override
    public final void initData() {
        ((ActivityAiRewriteGuideBinding) this.bindingLazy.getValue()).mCloseBtn.setOnClickListener(new AIRewriteGuideClickListener(this, 0));
        ((ActivityAiRewriteGuideBinding) this.bindingLazy.getValue()).mConfirmBtn.setOnClickListener(new AIRewriteGuideClickListener(this, 1));
    }

    @Override
    public final void initView() {
    }

    @Override
    public final String getPageName() {
        return this.pageName;
    }

    @Override
    public final ViewBinding getViewBinding() {
        return (ActivityAiRewriteGuideBinding) this.bindingLazy.getValue();
    }

    @Override
    public final int getThemeResId() {
        Lazy lazyValue = PaxDeviceHelper.deviceInfoLazy;
        // Returns a half-translucent theme in its dark or light variant, checked again on each
        // call.
        return PaxDeviceHelper.isDarkTheme() ? R.style.HalfTranslucentActivityThemeDark : R.style.HalfTranslucentActivityThemeLight;
    }
}
