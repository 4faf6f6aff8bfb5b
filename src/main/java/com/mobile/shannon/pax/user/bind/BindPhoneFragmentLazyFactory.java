/*
 * Supplies the bind-phone fragment's lazily computed values and callbacks, one per $id: ids 0 and
 * 1 read string arguments, 2 and 3 show error toasts, and any other id restarts the verification
 * countdown. Cases 0 and 1 return strings, while the rest return Unit.INSTANCE because they run
 * only for their side effects.
 */
package com.mobile.shannon.pax.user.bind;

import android.os.BaseBundle;
import android.os.CountDownTimer;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import kotlin.reflect.KProperty;

public final class BindPhoneFragmentLazyFactory implements Function0 {
    public final int $id;
    public final BindPhoneFragment fragment;

    public BindPhoneFragmentLazyFactory(BindPhoneFragment fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String str = "";
        int i = this.$id;
        BindPhoneFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] bindKeyDelegates = BindPhoneFragment.propertyDelegates;
                BaseBundle bindKeyArgs = fragment.getArguments();
                // Falls back to the empty string when the fragment has no arguments or the
                // THIRD_BIND_KEY entry is absent, so this value is never null.
                if (bindKeyArgs != null) {
                    String string = bindKeyArgs.getString("THIRD_BIND_KEY");
                    if (string != null) {
                        return string;
                    }
                }
                return str;
            case 1:
                KProperty[] loginTagDelegates = BindPhoneFragment.propertyDelegates;
                BaseBundle loginTagArgs = fragment.getArguments();
                // Uses the same fallback as case 0: no arguments or no THIRD_LOGIN_TAG entry
                // yields the empty string.
                if (loginTagArgs != null) {
                    String loginTag = loginTagArgs.getString("THIRD_LOGIN_TAG");
                    if (loginTag != null) {
                        return loginTag;
                    }
                }
                return str;
            case 2:
                KProperty[] limitDelegates = BindPhoneFragment.propertyDelegates;
                PrefUtils.showToast(fragment.getString(R.string.req_verify_code_exceed_limit));
                return Unit.INSTANCE;
            case 3:
                HashMap hashMap = DialogHelper.dialogRegistry;
                // Case 3 closes the loading dialog first and then asks the user to retry, so no
                // spinner is left open after a failed action.
                DialogHelper.dismissLoading();
                PrefUtils.showToast(fragment.getString(R.string.action_failed_retry));
                return Unit.INSTANCE;
            default:
                // Cancels any running timer before resetCountDown restarts from countDownMillis,
                // so two countdowns never tick at once; a null timer skips the cancel.
                CountDownTimer countDownTimer = fragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                fragment.resetCountDown(fragment.countDownMillis);
                return Unit.INSTANCE;
        }
    }
}
