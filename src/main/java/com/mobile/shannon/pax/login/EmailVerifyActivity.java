/*
 * Runs the email verification screen: it takes an email, requests a code when it opens, and lets
 * the user enter the code, resend it or switch to password entry. Three lazy values, built by
 * EmailVerifyTask types 0 to 2, supply the binding, the email argument and the sendCodeLimit
 * value. initView applies the same daily-count gate as the other email screens before the first
 * request. initData wires the five click handlers of EmailVerifyClickListener (types 0 to 4) and
 * the code field's watcher.
 */
package com.mobile.shannon.pax.login;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.AppFlags;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.databinding.ActivityEmailVerifyBinding;
import com.mobile.shannon.pax.entity.user.UserRegisterInfo;
import com.mobile.shannon.pax.read.category.CategoryTextWatcher;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import viewutil.ListenerHolder;
import viewutil.ViewUtils;

import java.util.HashMap;

public final class EmailVerifyActivity extends PaxBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public final String pageName = "邮箱验证页";

    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new EmailVerifyTask(this, 0));

    public final Lazy emailArg$delegate = kotlin.LazyKt.lazy(new EmailVerifyTask(this, 1));

    public final Lazy sendCodeLimit$delegate = kotlin.LazyKt.lazy(new EmailVerifyTask(this, 2));

    public final ActivityEmailVerifyBinding getBinding() {
        return (ActivityEmailVerifyBinding) this.binding$delegate.getValue();
    }

    /** The password passed in with the intent, read once on first use. */
    @SuppressWarnings("unchecked")
    public final Lazy<String> getSendCodeLimit() {
        // Returns the Lazy itself, not its value, so callers must call getValue; the cast is
        // unchecked and relies on EmailVerifyTask type 2 producing a String.
        return (Lazy<String>) sendCodeLimit$delegate;
    }

    public final String getEmail() {
        return (String) this.emailArg$delegate.getValue();
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initView() {
        // A count of 0 to 5 launches EmailVerifyCheckCoroutine at once, and 6 to 20 shows the
        // slider dialog with EmailVerifyTask type 3 as its callback. Anything else, negatives
        // included, shows the limit toast and requests nothing.
        int times = AppFlags.getDailyCount("TodayReqSmsVerifyTimes");
        if (0 <= times && times < 6) {
            BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailVerifyCheckCoroutine(this, null));
            return;
        }
        if (6 <= times && times < 21) {
            HashMap dialogMap = DialogHelper.dialogMap;
            DialogHelper.showSliderVerifyDialog(this, new EmailVerifyTask(this, 3));
        } else {
            PrefUtils.showToast(getString(R.string.req_verify_code_exceed_limit));
        }
    }

    @Override
    public final void initData() {
        getBinding().backBtn.setOnClickListener(new EmailVerifyClickListener(this, 0));
        // The label is the resource string followed directly by the email, with no separator added
        // here.
        getBinding().sentToTv.setText(getString(R.string.verify_code_already_sent_to) + getEmail());
        TextView textView = getBinding().codeEt;
        ListenerHolder listenerHolder = new ListenerHolder();
        listenerHolder.callback = new EmailVerifyResultCallback(this, 0);
        textView.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder));
        getBinding().resendBtn.setOnClickListener(new EmailVerifyClickListener(this, 1));
        getBinding().passwordBtn.setOnClickListener(new EmailVerifyClickListener(this, 2));
        View passwordLayout = getBinding().passwordLayout;
        // The password option is shown only when registration info exists and reports an existing
        // password; a null registerInfo hides it.
        UserRegisterInfo registerInfo = UserRepository.registerInfo;
        ViewUtils.setVisible(passwordLayout, registerInfo != null && registerInfo.getPassword_exist());
        passwordLayout.setOnClickListener(new EmailVerifyClickListener(this, 3));
        getBinding().nextBtn.setOnClickListener(new EmailVerifyClickListener(this, 4));
    }

    @Override
    public final String getPageName() {
        return this.pageName;
    }
}
