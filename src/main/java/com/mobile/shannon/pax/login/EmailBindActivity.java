/*
 * Runs the screen where a user binds or changes an email address by requesting a verification code
 * and submitting it. EmailBindAction type 0 builds the view binding lazily. initData wires the
 * back, send-code and bind buttons to EmailBindClickListener types 0, 1 and 2, and attaches text
 * watchers to the email, code and password fields. The countdown timer created in initData is
 * shared with EmailBindAction and EmailBindClickListener, which start and cancel it, and onDestroy
 * cancels it again.
 */
package com.mobile.shannon.pax.login;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.databinding.ActivityBindEmailBinding;
import com.mobile.shannon.pax.entity.user.UserInfo;
import com.mobile.shannon.pax.read.category.CategoryTextWatcher;
import com.mobile.shannon.pax.util.PaxCountDownTimer;
import app.tts.SeekBarChangeListener;
import kotlin.Lazy;
import app.dispatch.StringUtils;
import viewutil.ListenerHolder;
import viewutil.ViewUtils;

public final class EmailBindActivity extends PaxBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public final String pageName = "邮箱绑定页";

    /**
     * Created on the first getBinding call; every view access goes through this one instance.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new EmailBindAction(this, 0));

    /**
     * Read only by updateConfirmButton, and only when needsPasswordSetup is true; its default of
     * false keeps the bind button disabled in that case.
     */
    public boolean passwordRequired;

    /**
     * Null until initData runs, so every user checks for null before starting or cancelling it.
     */
    public PaxCountDownTimer timer;

    /**
     * 60000 ms, the 60-second countdown length passed to the timer.
     */
    public final long countdownMillis = 60000L;

    /**
     * True when no user is signed in or the current user has no password, so a null user counts as
     * needing setup.
     */
    public static boolean needsPasswordSetup() {
        UserInfo userInfo = UserRepository.currentUser;
        return !(userInfo != null && userInfo.getPasswordExist());
    }

    public final ActivityBindEmailBinding getBinding() {
        return (ActivityBindEmailBinding) this.binding$delegate.getValue();
    }

    /**
     * Enables the bind button only for a valid email plus a non-blank code; when
     * needsPasswordSetup is true, passwordRequired must also be true. For example, a user with a
     * password, a valid email and the code "  " gets a disabled button, because the blank check
     * fails.
     */
    public final void updateConfirmButton() {
        View button = getBinding().mBindBtn;
        boolean invalidEmail = needsPasswordSetup();
        boolean isEnabled = false;
        if (invalidEmail) {
            if (this.passwordRequired) {
                LoginUtils loginUtils = LoginUtils.INSTANCE;
                String email = String.valueOf(getBinding().mEmailEt.getText());
                loginUtils.getClass();
                if (LoginUtils.isValidEmail(email)) {
                    boolean isSmsCodeEmpty = StringUtils.isBlank(String.valueOf(getBinding().mEtSmsCode.getText()));
                    if (!isSmsCodeEmpty) {
                        isEnabled = true;
                    }
                }
            }
        } else {
            LoginUtils loginUtils = LoginUtils.INSTANCE;
            String email = String.valueOf(getBinding().mEmailEt.getText());
            loginUtils.getClass();
            if (LoginUtils.isValidEmail(email) && !StringUtils.isBlank(String.valueOf(getBinding().mEtSmsCode.getText()))) {
                isEnabled = true;
            }
        }
        button.setEnabled(isEnabled);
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
        getBinding().mBackBtn.setOnClickListener(new EmailBindClickListener(this, 0));
        SeekBarChangeListener seekBarChangeListener = new SeekBarChangeListener(7, this);
        this.timer = new PaxCountDownTimer(this.countdownMillis, seekBarChangeListener);
        TextView textView = getBinding().mTitleTv;
        PaxApplication application = PaxApplication.instance;
        Context context = com.mobile.shannon.pax.PaxApplication.instance;
        UserInfo userInfo = UserRepository.currentUser;
        String email = userInfo != null ? userInfo.getEmail() : null;
        // The title is change_email when the current user already has a non-blank email and
        // bind_email otherwise; a null user or a null email gives bind_email.
        textView.setText(context.getString(!(email == null || StringUtils.isBlank(email)) ? R.string.change_email : R.string.bind_email));
        getBinding().mSendSmsCodeBtn.setOnClickListener(new EmailBindClickListener(this, 1));
        TextView textView2 = getBinding().mEmailEt;
        // Each field's EmailBindTextWatcher is wrapped in a ListenerHolder inside a
        // CategoryTextWatcher, and its int picks the field: 1 for email, 0 for code, 2 for
        // password.
        ListenerHolder listenerHolder = new ListenerHolder();
        listenerHolder.callback = new EmailBindTextWatcher(this, 1);
        textView2.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder));
        TextView textView3 = getBinding().mEtSmsCode;
        ListenerHolder listenerHolder2 = new ListenerHolder();
        listenerHolder2.callback = new EmailBindTextWatcher(this, 0);
        textView3.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder2));
        // The hint rows and the password field are shown only when needsPasswordSetup holds; this
        // is evaluated once here, so a later change to the user does not update them.
        ViewUtils.setVisible(getBinding().mHintLayout0, needsPasswordSetup());
        ViewUtils.setVisible(getBinding().mHintLayout1, needsPasswordSetup());
        TextView textView4 = getBinding().mPasswordEt;
        ViewUtils.setVisible(textView4, needsPasswordSetup());
        ListenerHolder listenerHolder3 = new ListenerHolder();
        listenerHolder3.callback = new EmailBindTextWatcher(this, 2);
        textView4.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder3));
        getBinding().mBindBtn.setOnClickListener(new EmailBindClickListener(this, 2));
    }

    @Override
    public final String getPageName() {
        return this.pageName;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown after the screen is destroyed; the timer is null if initData never
        // ran.
        PaxCountDownTimer paxCountDownTimer = this.timer;
        if (paxCountDownTimer != null) {
            paxCountDownTimer.cancel();
        }
    }
}
