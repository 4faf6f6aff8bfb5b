/*
 * Zero-argument actions for the forgot-password screen, chosen by index. Index 0 returns where the
 * screen was opened from, and 1 inflates the layout and builds its binding. Index 2 shows the
 * verify-code limit toast. Any other index starts the countdown and launches the SMS coroutine.
 * ForgetPasswordClickListener uses index 2 when the daily counter is out of range, and index 3 as
 * the slider-dialog callback. That makes the default branch the deferred form of its direct-send
 * path.
 */
package com.mobile.shannon.pax.login;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityForgetPasswordBinding;
import com.mobile.shannon.pax.util.PaxCountDownTimer;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class ForgetPasswordTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions invoke() runs.
    public final int index;

    public final ForgetPasswordActivity activity;

    public ForgetPasswordTask(ForgetPasswordActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        switch (this.index) {
            case 0:
                String stringExtra = forgetPasswordActivity.getIntent().getStringExtra("FROM_WHERE");
                // A missing "FROM_WHERE" extra defaults to "LOGIN", so the result is never null.
                return stringExtra == null ? "LOGIN" : stringExtra;
            case 1:
                View inflate = forgetPasswordActivity.getLayoutInflater().inflate(R.layout.activity_forget_password, null, false);
                // i follows each lookup so the exception can name the first absent view.
                int i = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    i = R.id.mContinueBtn;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.mContinueBtn);
                    if (button != null) {
                        i = R.id.mCountryCodeBtn;
                        Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.mCountryCodeBtn);
                        if (button2 != null) {
                            i = R.id.mEtPhoneNum;
                            PowerfulEditText powerfulEditText = (PowerfulEditText) ViewBindings.findChildViewById(inflate, R.id.mEtPhoneNum);
                            if (powerfulEditText != null) {
                                i = R.id.mEtSmsCode;
                                PowerfulEditText powerfulEditText2 = (PowerfulEditText) ViewBindings.findChildViewById(inflate, R.id.mEtSmsCode);
                                if (powerfulEditText2 != null) {
                                    i = R.id.mSendSmsCodeBtn;
                                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mSendSmsCodeBtn);
                                    if (quickSandFontTextView != null) {
                                        i = R.id.mTitleBar;
                                        // mTitleBar is a child LinearLayout, separate from the
                                        // root LinearLayout cast below.
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mTitleBar);
                                        if (linearLayout != null) {
                                            // Every child found above is passed, in lookup order,
                                            // after the root.
                                            return new ActivityForgetPasswordBinding((LinearLayout) inflate, imageView, button, button2, powerfulEditText, powerfulEditText2, quickSandFontTextView, linearLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int i2 = i;
                // For example, if mEtSmsCode is absent, i holds its ID and the message names it.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 2:
                PrefUtils.showToast(forgetPasswordActivity.getString(R.string.req_verify_code_exceed_limit));
                return unit;
            default:
                // The order matches the click listener's direct path: start the timer first, then
                // launch the request. A null timer is skipped.
                PaxCountDownTimer paxCountDownTimer = forgetPasswordActivity.countDownTimer;
                if (paxCountDownTimer != null) {
                    paxCountDownTimer.startTimer();
                }
                ForgetPasswordSendSmsCoroutine sendSmsCoroutine = new ForgetPasswordSendSmsCoroutine(forgetPasswordActivity, null);
                BuildersKt.launch(forgetPasswordActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, sendSmsCoroutine);
                return unit;
        }
    }
}
