/*
 * Zero-argument actions for the password-input screen, chosen by index. Index 0 returns the hint
 * color, and 1 opens the verify dialog with a PasswordTextCallback at index 2. Index 2 inflates
 * the layout and builds its binding. Indexes 3 to 6 read the "email", "phone", "verify_code" and
 * "extra_hint" string extras. Index 7 and any other index close the loading dialog and show the
 * login error hint. Return types differ by index, so each caller must cast to the type its index
 * produces: an Integer for 0, a binding for 2, a String for 3 to 6, and Unit otherwise.
 */
package com.mobile.shannon.pax.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityPasswordInputBinding;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import viewutil.ViewUtils;

public final class PasswordInputTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions invoke() runs.
    public final int index;

    public final PasswordInputActivity activity;

    public PasswordInputTask(PasswordInputActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PasswordInputActivity passwordInputActivity = this.activity;
        switch (this.index) {
            case 0:
                // When "hint_color" is absent, the green_right color resolved from resources is
                // returned instead. The int is boxed to Integer because invoke returns Object.
                return passwordInputActivity.getIntent().getIntExtra("hint_color", ContextCompat.getColor(passwordInputActivity, R.color.green_right));
            case 1:
                PasswordTextCallback callback = new PasswordTextCallback(passwordInputActivity, 2);
                // The callback is built with index 2 and passed to the verify dialog; what happens
                // afterwards depends on that callback.
                LoginUtils.showVerifyDialog(passwordInputActivity, callback);
                return unit;
            case 2:
                // The inflated root is unattached and must be a LinearLayout for the cast when the
                // binding is built.
                View inflate = passwordInputActivity.getLayoutInflater().inflate(R.layout.activity_password_input, null, false);
                // i is updated before each lookup, so the exception after the chain names the
                // first view that came back null.
                int i = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    i = R.id.mBottomContainer;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.mBottomContainer);
                    if (linearLayoutCompat != null) {
                        i = R.id.mContinueBtn;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.mContinueBtn);
                        if (button != null) {
                            i = R.id.mForgetTv;
                            QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mForgetTv);
                            if (quickSandFontTextView != null) {
                                i = R.id.mHintIv0;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mHintIv0);
                                if (imageView2 != null) {
                                    i = R.id.mHintIv1;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mHintIv1);
                                    if (imageView3 != null) {
                                        i = R.id.mHintLayout0;
                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.mHintLayout0);
                                        if (linearLayoutCompat2 != null) {
                                            i = R.id.mHintLayout1;
                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.mHintLayout1);
                                            if (linearLayoutCompat3 != null) {
                                                i = R.id.mHintTv0;
                                                QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mHintTv0);
                                                if (quickSandFontTextView2 != null) {
                                                    i = R.id.mHintTv1;
                                                    QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mHintTv1);
                                                    if (quickSandFontTextView3 != null) {
                                                        i = R.id.mHintTv2;
                                                        QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mHintTv2);
                                                        if (quickSandFontTextView4 != null) {
                                                            i = R.id.mHintTv3;
                                                            QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mHintTv3);
                                                            if (quickSandFontTextView5 != null) {
                                                                i = R.id.mLoginErrorHint;
                                                                QuickSandFontTextView quickSandFontTextView6 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mLoginErrorHint);
                                                                if (quickSandFontTextView6 != null) {
                                                                    i = R.id.mPasswordEt;
                                                                    PowerfulEditText powerfulEditText = (PowerfulEditText) ViewBindings.findChildViewById(inflate, R.id.mPasswordEt);
                                                                    if (powerfulEditText != null) {
                                                                        i = R.id.mTitleTv;
                                                                        QuickSandFontTextView quickSandFontTextView7 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mTitleTv);
                                                                        if (quickSandFontTextView7 != null) {
                                                                            i = R.id.mVerifyCodeLoginTv;
                                                                            QuickSandFontTextView quickSandFontTextView8 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mVerifyCodeLoginTv);
                                                                            if (quickSandFontTextView8 != null) {
                                                                                // The root plus all sixteen looked-up children are
                                                                                // passed in lookup order. Adding or removing a view
                                                                                // means changing both the chain and this argument
                                                                                // list.
                                                                                return new ActivityPasswordInputBinding((LinearLayout) inflate, imageView, linearLayoutCompat, button, quickSandFontTextView, imageView2, imageView3, linearLayoutCompat2, linearLayoutCompat3, quickSandFontTextView2, quickSandFontTextView3, quickSandFontTextView4, quickSandFontTextView5, quickSandFontTextView6, powerfulEditText, quickSandFontTextView7, quickSandFontTextView8);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int i2 = i;
                // For example, if mLoginErrorHint is missing, i holds its ID and the message ends
                // with that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 3:
                String stringExtra2 = passwordInputActivity.getIntent().getStringExtra("email");
                // Each string extra below defaults to "" when absent, so none of these branches
                // returns null.
                return stringExtra2 == null ? "" : stringExtra2;
            case 4:
                String stringExtra3 = passwordInputActivity.getIntent().getStringExtra("phone");
                return stringExtra3 == null ? "" : stringExtra3;
            case 5:
                // Cases 5 and 6 read "verify_code" and "extra_hint" in the same way.
                String stringExtra5 = passwordInputActivity.getIntent().getStringExtra("verify_code");
                return stringExtra5 == null ? "" : stringExtra5;
            case 6:
                String stringExtra4 = passwordInputActivity.getIntent().getStringExtra("extra_hint");
                return stringExtra4 == null ? "" : stringExtra4;
            case 7:
                // Closes the loading dialog before revealing the error hint, which is read through
                // the activity's binding.
                DialogHelper.dismissLoading();
                ViewUtils.setVisible(passwordInputActivity.getBinding().mLoginErrorHint, true);
                return unit;
            default:
                // Any index above 7, or a negative one, ends here and behaves like index 7.
                DialogHelper.dismissLoading();
                ViewUtils.setVisible(passwordInputActivity.getBinding().mLoginErrorHint, true);
                return unit;
        }
    }
}
