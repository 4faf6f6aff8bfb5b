/*
 * Handles the email-binding screen's three buttons, picked by type: 0 closes the screen, 1
 * requests a verification code, and any other value submits the binding. Code requests are gated
 * by the daily count stored under TodayReqSmsVerifyTimes, which decides between sending at once,
 * asking for slider verification first, or refusing.
 */
package com.mobile.shannon.pax.login;

import android.view.View;


import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.AppFlags;
import com.mobile.shannon.pax.util.PaxCountDownTimer;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import app.dispatch.StringUtils;

import java.util.HashMap;

public final class EmailBindClickListener implements View.OnClickListener {
    public final int type;
    public final EmailBindActivity activity;

    public EmailBindClickListener(EmailBindActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EmailBindActivity emailBindActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = EmailBindActivity.DEFAULT_CODE;
                emailBindActivity.finish();
                return;
            case 1:
                int i2 = EmailBindActivity.DEFAULT_CODE;
                // Blank and malformed addresses get the same toast and return before the count is
                // read.
                String email = String.valueOf(emailBindActivity.getBinding().mEmailEt.getText());
                if (StringUtils.isBlank(email)) {
                    PrefUtils.showToast(emailBindActivity.getString(R.string.please_input_legal_email));
                    return;
                }
                LoginUtils.INSTANCE.getClass();
                if (!LoginUtils.isValidEmail(email)) {
                    PrefUtils.showToast(emailBindActivity.getString(R.string.please_input_legal_email));
                    return;
                }
                Function0 exceedLimitAction = new EmailBindAction(emailBindActivity, 1);
                // A count of 0 to 5 sends right away. A count of 6 to 20 opens the slider dialog,
                // whose EmailBindAction type 2 then starts the timer and sends. Anything else,
                // negatives included, shows the limit toast. For example, 10 gives the slider and
                // 21 gives the toast.
                int times = AppFlags.getDailyCount("TodayReqSmsVerifyTimes");
                if (0 <= times && times < 6) {
                    PaxCountDownTimer paxCountDownTimer = emailBindActivity.timer;
                    if (paxCountDownTimer != null) {
                        paxCountDownTimer.startTimer();
                    }
                    BuildersKt.launch(emailBindActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new EmailBindSendJob(emailBindActivity).execute(continuation));
                    return;
                }
                // times is already outside 0 to 5 here, so this is true for negatives and for 21
                // and above.
                if (6 > times || times >= 21) {
                    exceedLimitAction.invoke();
                    return;
                }
                int i3 = EmailBindActivity.DEFAULT_CODE;
                HashMap dialogMap = DialogHelper.dialogMap;
                DialogHelper.showSliderVerifyDialog(emailBindActivity, new EmailBindAction(emailBindActivity, 2));
                return;
            default:
                int i4 = EmailBindActivity.DEFAULT_CODE;
                // Submit is launched with no count check and no field check in this listener.
                BuildersKt.launch(emailBindActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailBindSubmitJob(emailBindActivity, null));
        }
    }
}
