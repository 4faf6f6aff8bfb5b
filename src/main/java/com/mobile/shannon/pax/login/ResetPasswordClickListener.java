/*
 * Handles the reset-password screen's back button (type 0) and submit button (any other type);
 * submit launches ResetPasswordSubmitCoroutine only when both password fields match.
 */
package com.mobile.shannon.pax.login;

import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import kotlinx.coroutines.BuildersKt;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int type;
    public final ResetPasswordActivity activity;

    public ResetPasswordClickListener(ResetPasswordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordActivity resetPasswordActivity = this.activity;
        switch (this.type) {
            case 0:
                resetPasswordActivity.finish();
                return;
            default:
                // Exact string comparison: "abc" and "abc " differ and give the mismatch toast,
                // while two empty fields match and still launch the submit coroutine.
                if (String.valueOf(resetPasswordActivity.getBinding().passwordEt.getText()).equals(String.valueOf(resetPasswordActivity.getBinding().confirmPasswordEt.getText()))) {
                    BuildersKt.launch(resetPasswordActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetPasswordSubmitCoroutine(resetPasswordActivity, null));
                    return;
                } else {
                    PrefUtils.showToast(resetPasswordActivity.getString(R.string.password_not_same));
                    return;
                }
        }
    }
}
