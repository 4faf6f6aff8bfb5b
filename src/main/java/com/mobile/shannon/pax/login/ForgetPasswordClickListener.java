/*
 * Click listener for the forgot-password screen, chosen by index. Index 0 closes the screen, 1
 * requests an SMS code, 2 submits the phone number and code, and any other index opens
 * country-code selection. The SMS path checks the phone number and then a daily request counter.
 * Depending on that count it sends at once, asks for slider verification, or refuses; the last two
 * go through ForgetPasswordTask actions.
 */
package com.mobile.shannon.pax.login;

import android.content.Intent;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.AppFlags;
import com.mobile.shannon.pax.user.countrycode.CountryCodeSelectActivity;
import com.mobile.shannon.pax.util.PaxCountDownTimer;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.util.Collection;

public final class ForgetPasswordClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int index;

    public final ForgetPasswordActivity activity;

    public ForgetPasswordClickListener(ForgetPasswordActivity forgetPasswordActivity, int i) {
        this.index = i;
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void onClick(View v) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        switch (this.index) {
            case 0:
                forgetPasswordActivity.finish();
                return;
            case 1:
                String phoneNumber = forgetPasswordActivity.getPhoneNumber();
                // Blank input is checked first so it gets its own toast. For example, "   " stops
                // here and is never checked for validity.
                if (kotlin.text.StringsKt.isBlank(phoneNumber)) {
                    PrefUtils.showToast(forgetPasswordActivity.getString(R.string.please_input_phone));
                    return;
                }
                if (!LoginUtils.isValidPhoneNumber(phoneNumber)) {
                    PrefUtils.showToast(forgetPasswordActivity.getString(R.string.please_input_valid_phone));
                    return;
                }
                // Built up front but invoked only when the daily count falls outside both ranges
                // below.
                kotlin.jvm.functions.Function0 limitExceededTask = new ForgetPasswordTask(forgetPasswordActivity, 2);
                int dailyCount = AppFlags.getDailyCount("TodayReqSmsVerifyTimes");
                // For example, counts 0 to 5 send directly. Counts 6 to 20 show the slider dialog,
                // whose callback (ForgetPasswordTask index 3) starts the timer and sends the same
                // way. A count of 21 or more, or a negative one, shows the limit toast.
                if (dailyCount >= 0 && dailyCount < 6) {
                    PaxCountDownTimer paxCountDownTimer = forgetPasswordActivity.countDownTimer;
                    // If the timer is null, the countdown is skipped and the request still
                    // launches.
                    if (paxCountDownTimer != null) {
                        paxCountDownTimer.startTimer();
                    }
                    ForgetPasswordSendSmsCoroutine forgetPasswordSendSmsCoroutine = new ForgetPasswordSendSmsCoroutine(forgetPasswordActivity, null);
                    BuildersKt.launch(forgetPasswordActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, forgetPasswordSendSmsCoroutine);
                    return;
                } else if (6 <= dailyCount && dailyCount < 21) {
                    DialogHelper.showSliderVerifyDialog(forgetPasswordActivity, new ForgetPasswordTask(forgetPasswordActivity, 3));
                    return;
                } else {
                    limitExceededTask.invoke();
                    return;
                }
            case 2:
                String phoneNumber2 = forgetPasswordActivity.getPhoneNumber();
                // The phone number and code are read at click time and passed into the coroutine
                // by value.
                String valueOf = String.valueOf(forgetPasswordActivity.getBinding().mEtSmsCode.getText());
                ForgetPasswordNextStepCoroutine nextStepCoroutine = new ForgetPasswordNextStepCoroutine(phoneNumber2, valueOf, forgetPasswordActivity, null);
                BuildersKt.launch(forgetPasswordActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, nextStepCoroutine);
                return;
            default:
                Collection collection = LoginUtils.countryList;
                // If the country list is null or empty, the user sees a loading hint and a
                // prefetch starts. No screen opens, so the user must tap again once the list has
                // loaded.
                if (collection == null || collection.isEmpty()) {
                    PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.country_code_loading_hint));
                    LoginUtils.prefetchCountryList();
                    return;
                }
                forgetPasswordActivity.startActivity(new Intent(forgetPasswordActivity, CountryCodeSelectActivity.class));
                return;
        }
    }
}
