/*
 * Zero-argument actions for the email-verify screen, chosen by index. Index 0 inflates the layout
 * and builds its binding. Indexes 1 and 2 read the "email" and "password" intent extras. Index 3
 * launches the send-code coroutine, 4 and 5 show a code-sent toast, and any other index hides the
 * loading dialog and reveals mHintTv2. Because invoke returns Object, callers cast by index: a
 * binding for 0, a String for 1 and 2, and Unit for the rest.
 */
package com.mobile.shannon.pax.login;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityEmailVerifyBinding;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import viewutil.ViewUtils;

public final class EmailVerifyTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions invoke() runs.
    public final int index;

    public final EmailVerifyActivity activity;

    public EmailVerifyTask(EmailVerifyActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EmailVerifyActivity emailVerifyActivity = this.activity;
        switch (this.index) {
            case 0:
                // The inflated root is unattached, and it is cast to LinearLayout when the binding
                // is built.
                View inflate = emailVerifyActivity.getLayoutInflater().inflate(R.layout.activity_email_verify, null, false);
                // i tracks the ID being looked up, so a failure reports exactly which view was
                // absent.
                int i = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    i = R.id.mContactUsLayout;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.mContactUsLayout);
                    if (linearLayoutCompat != null) {
                        i = R.id.mContactUsTv;
                        QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mContactUsTv);
                        if (quickSandFontTextView != null) {
                            i = R.id.mContinueBtn;
                            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.mContinueBtn);
                            if (button != null) {
                                i = R.id.mHintTv0;
                                QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mHintTv0);
                                if (quickSandFontTextView2 != null) {
                                    i = R.id.mHintTv1;
                                    // mHintTv1 must exist, but it is not kept. The binding
                                    // receives the root plus nine of the ten child views looked up
                                    // here.
                                    if ((QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mHintTv1) != null) {
                                        i = R.id.mHintTv2;
                                        QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mHintTv2);
                                        if (quickSandFontTextView4 != null) {
                                            i = R.id.mPasswordLoginTv;
                                            QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mPasswordLoginTv);
                                            if (quickSandFontTextView5 != null) {
                                                i = R.id.mResendTv;
                                                QuickSandFontTextView quickSandFontTextView6 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mResendTv);
                                                if (quickSandFontTextView6 != null) {
                                                    i = R.id.mVerifyCodeEt;
                                                    PowerfulEditText powerfulEditText = (PowerfulEditText) ViewBindings.findChildViewById(inflate, R.id.mVerifyCodeEt);
                                                    if (powerfulEditText != null) {
                                                        // The constructor order must match the binding's
                                                        // fields: root, back button, contact layout, contact
                                                        // text, continue button, hint 0, hint 2,
                                                        // password-login text, resend text, code field.
                                                        return new ActivityEmailVerifyBinding((LinearLayout) inflate, imageView, linearLayoutCompat, quickSandFontTextView, button, quickSandFontTextView2, quickSandFontTextView4, quickSandFontTextView5, quickSandFontTextView6, powerfulEditText);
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
                // Thrown only when a lookup returns null. The message uses the resource name of
                // the ID held in i at that point.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                // A missing extra becomes "" rather than null, so callers can use the String
                // without a null check.
                String stringExtra2 = emailVerifyActivity.getIntent().getStringExtra("email");
                return stringExtra2 == null ? "" : stringExtra2;
            case 2:
                String stringExtra3 = emailVerifyActivity.getIntent().getStringExtra("password");
                return stringExtra3 == null ? "" : stringExtra3;
            case 3:
                EmailVerifySendCodeCoroutine sendCodeCoroutine = new EmailVerifySendCodeCoroutine(emailVerifyActivity, null);
                // Launched in the activity's scope with an empty context and default start, so it
                // runs only as long as that scope allows.
                BuildersKt.launch(emailVerifyActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, sendCodeCoroutine);
                return unit;
            case 4:
                // Indexes 4 and 5 show the same code-sent toast.
                PrefUtils.showToast(emailVerifyActivity.getString(R.string.verify_code_mail_has_been_sent));
                return unit;
            case 5:
                PrefUtils.showToast(emailVerifyActivity.getString(R.string.verify_code_mail_has_been_sent));
                return unit;
            default:
                // Closes any loading dialog, then makes mHintTv2 visible. It reads the view
                // through the activity's binding.
                DialogHelper.dismissLoading();
                ViewUtils.setVisible(emailVerifyActivity.getBinding().mHintTv2, true);
                return unit;
        }
    }
}
