/*
 * Runs a screen where the user types an email address and submits it. initData closes the screen
 * when the lazily read argument is blank. It then attaches a text watcher to the email field and
 * the back and submit handlers from EmailInputClickListener.
 */
package com.mobile.shannon.pax.login;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mobile.pitaya.appwriter.ViewBindingSupplier;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.aigc.ActivityCallback;
import com.mobile.shannon.pax.controllers.tts.ResultCallback;
import com.mobile.shannon.pax.databinding.ActivityEmailInputBinding;
import com.mobile.shannon.pax.read.category.CategoryTextWatcher;
import kotlin.Lazy;
import app.dispatch.StringUtils;
import viewutil.ListenerHolder;

public final class EmailInputActivity extends PaxBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public final String pageName = "邮箱输入页";

    /**
     * The binding is built by this supplier on the first getBinding call.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new ViewBindingSupplier(19, this));

    public final Lazy emailArg$delegate = kotlin.LazyKt.lazy(new ResultCallback(16));

    public final ActivityEmailInputBinding getBinding() {
        return (ActivityEmailInputBinding) this.binding$delegate.getValue();
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        String str = (String) this.emailArg$delegate.getValue();
        // finish() only schedules closing, so on a blank argument the listeners below are still
        // attached.
        if (StringUtils.isBlank(str)) {
            finish();
        }
        getBinding().backBtn.setOnClickListener(new EmailInputClickListener(this, 0));
        TextView textView = getBinding().emailEt;
        ListenerHolder listenerHolder = new ListenerHolder();
        listenerHolder.callback = new ActivityCallback(17, this);
        textView.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder));
        getBinding().submitBtn.setOnClickListener(new EmailInputClickListener(this, 1));
    }

    @Override
    public final String getPageName() {
        return this.pageName;
    }

    /** "login" or "register", the mode of the login screen. */
    public final String getType() {
        // Reads the same lazy value that initData tests for blank, so both see one computed
        // result.
        return (String) this.emailArg$delegate.getValue();
    }
}
