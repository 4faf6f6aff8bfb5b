/*
 * Handles the unbind screen's back button (type 0) and unbind button (any other type). Unbinding
 * first needs verification, and the daily request count under TodayReqSmsVerifyTimes picks which
 * kind.
 */
package com.mobile.shannon.pax.login;

import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.AppFlags;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.util.HashMap;

public final class EmailUnbindClickListener implements View.OnClickListener {
    public final int type;
    public final EmailUnbindActivity activity;

    public EmailUnbindClickListener(EmailUnbindActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EmailUnbindActivity emailUnbindActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = EmailUnbindActivity.DEFAULT_CODE;
                emailUnbindActivity.finish();
                return;
            default:
                int i2 = EmailUnbindActivity.DEFAULT_CODE;
                boolean z = AppFlags.initialized;
                // A count of 0 to 5 opens LoginUtils' verification dialog, and 6 to 20 opens the
                // slider dialog with EmailUnbindTask type 1 as its callback. Negatives and 21 and
                // above only show the limit toast. For example, 5 gives the verification dialog
                // and 6 gives the slider.
                int times = AppFlags.getDailyCount("TodayReqSmsVerifyTimes");
                if (0 <= times && times < 6) {
                    int i3 = EmailUnbindActivity.DEFAULT_CODE;
                    LoginUtils.INSTANCE.getClass();
                    // EmailUnbindResultHandler type 0 receives the verification dialog's result.
                    LoginUtils.showVerifyDialog(emailUnbindActivity, new EmailUnbindResultHandler(emailUnbindActivity, 0));
                    return;
                } else if (6 <= times && times < 21) {
                    int i4 = EmailUnbindActivity.DEFAULT_CODE;
                    HashMap dialogMap = DialogHelper.dialogMap;
                    DialogHelper.showSliderVerifyDialog(emailUnbindActivity, new EmailUnbindTask(emailUnbindActivity, 1));
                    return;
                } else {
                    int i5 = EmailUnbindActivity.DEFAULT_CODE;
                    PrefUtils.showToast(emailUnbindActivity.getString(R.string.req_verify_code_exceed_limit));
                    return;
                }
        }
    }
}
