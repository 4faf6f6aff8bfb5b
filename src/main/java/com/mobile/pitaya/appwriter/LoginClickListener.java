/*
 * Handles taps on the login screen's controls, with one instance per control that is told apart by
 * index. Indexes 0 and 1 store the international auth type ("login" or "register") through
 * AppFlags and have the activity refresh its mode. Every other index first checks the agreement
 * box and acts only when it is ticked. Index 3 reads the stored auth type at tap time, so
 * whichever of 0 or 1 was tapped last travels to the phone-input screen as its "type" extra.
 */
package com.mobile.pitaya.appwriter;

import android.content.Intent;
import android.view.View;

import com.mobile.pitaya.appwriter1.R;
import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.controllers.AppFlags;
import com.mobile.shannon.pax.login.EmailInputActivity;
import com.mobile.shannon.pax.login.PhoneInputActivity;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import viewutil.ViewUtils;

// 登录页各按钮的点击处理；除 0、1 外都要求先勾选同意条款
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and used only to pick the branch in onClick. Any value other than 0 to
     * 5 (for example 6 or -1) falls to the default branch.
     */
    public final int index;

    /**
     * Neither argument is checked, so a null activity only fails later, on the first tap that
     * reaches it.
     */
    public LoginClickListener(LoginActivityWriter loginActivityWriter, int index) {
        this.index = index;
        this.activity = loginActivityWriter;
    }

    @Override
    public final void onClick(View view) {
        LoginActivityWriter loginActivityWriter = this.activity;
        switch (this.index) {
            case 0: {
                int flag = LoginActivityWriter.INITIAL_FLAG;
                // The value is saved before updateAuthMode runs, so the refresh happens after the
                // new type is stored.
                AppFlags.saveInternationalLoginType("login");
                loginActivityWriter.updateAuthMode();
                return;
            }
            case 1: {
                int flag = LoginActivityWriter.INITIAL_FLAG;
                AppFlags.saveInternationalLoginType("register");
                loginActivityWriter.updateAuthMode();
                return;
            }
            case 2: {
                int flag = LoginActivityWriter.INITIAL_FLAG;
                // The gate is the same in every branch from here on. An unticked box gives a toast
                // and a shake of the agreement row, then returns without navigating or showing
                // loading.
                if (!loginActivityWriter.getBinding().agreeCheckBox.isChecked()) {
                    PrefUtils.showToast(loginActivityWriter.getString(R.string.please_agree_terms));
                    ViewUtils.shake(loginActivityWriter.getBinding().agreeLayout);
                    return;
                } else {
                    loginActivityWriter.startActivity(new Intent(loginActivityWriter, EmailInputActivity.class));
                    return;
                }
            }
            case 3: {
                int flag = LoginActivityWriter.INITIAL_FLAG;
                if (!loginActivityWriter.getBinding().agreeCheckBox.isChecked()) {
                    PrefUtils.showToast(loginActivityWriter.getString(R.string.please_agree_terms));
                    ViewUtils.shake(loginActivityWriter.getBinding().agreeLayout);
                    return;
                } else {
                    // The extra is read when the tap happens; after a tap on index 1 it carries
                    // "register".
                    loginActivityWriter.startActivity(new Intent(loginActivityWriter, PhoneInputActivity.class).putExtra("type", AppFlags.INSTANCE.getInternationalLoginType()));
                    return;
                }
            }
            case 4: {
                int flag = LoginActivityWriter.INITIAL_FLAG;
                if (!loginActivityWriter.getBinding().agreeCheckBox.isChecked()) {
                    PrefUtils.showToast(loginActivityWriter.getString(R.string.please_agree_terms));
                    ViewUtils.shake(loginActivityWriter.getBinding().agreeLayout);
                    return;
                } else {
                    // The loading dialog is shown before the application call, and nothing in this
                    // listener dismisses it.
                    DialogHelper.showLoading(loginActivityWriter);
                    PaxApplication app = PaxApplication.instance;
                    com.mobile.shannon.pax.PaxApplication.instance.initPush();
                    return;
                }
            }
            case 5: {
                int flag = LoginActivityWriter.INITIAL_FLAG;
                if (!loginActivityWriter.getBinding().agreeCheckBox.isChecked()) {
                    PrefUtils.showToast(loginActivityWriter.getString(R.string.please_agree_terms));
                    ViewUtils.shake(loginActivityWriter.getBinding().agreeLayout);
                    return;
                } else {
                    DialogHelper.showLoading(loginActivityWriter);
                    PaxApplication app = PaxApplication.instance;
                    // The activity itself is passed to the application's onActivityPaused after
                    // the loading dialog appears.
                    com.mobile.shannon.pax.PaxApplication.instance.onActivityPaused(loginActivityWriter);
                    return;
                }
            }
            default: {
                int flag = LoginActivityWriter.INITIAL_FLAG;
                if (!loginActivityWriter.getBinding().agreeCheckBox.isChecked()) {
                    PrefUtils.showToast(loginActivityWriter.getString(R.string.please_agree_terms));
                    ViewUtils.shake(loginActivityWriter.getBinding().agreeLayout);
                    return;
                } else {
                    // A ticked box leads only to the loading dialog here, with no further call.
                    DialogHelper.showLoading(loginActivityWriter);
                    return;
                }
            }
        }
    }

    /**
     * The screen whose binding, strings and startActivity every branch uses.
     */
    public final LoginActivityWriter activity;
}
