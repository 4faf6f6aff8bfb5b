/*
 * One callback class serves three outcomes, chosen by kind at construction. Kind 0 shows an
 * import-success toast and dismisses the loading dialog, kind 1 shows an SMS-code-sent toast, and
 * any other kind opens the PC app page. The invoke argument is ignored and Unit is always
 * returned.
 */
package com.mobile.shannon.pax.collection;

import android.content.Context;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.read.guide.PcAppAboutActivity;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Intent;

public final class ResultMessageHandler implements Function1 {
    // selects which result is handled: 0 import, 1 sms code, otherwise the PC app page
    public final int kind;
    public final Context context;

    public ResultMessageHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                PrefUtils.showToast(context.getString(R.string.import_success));
                HashMap dialogMap = DialogHelper.dialogMap;
                // Only the import path closes the loading dialog; kind 1 and the default branch
                // leave it as it is.
                DialogHelper.dismissLoading();
                return unit;
            }
            case 1: {
                PrefUtils.showToast(context.getString(R.string.has_sent_sms_code));
                return unit;
            }
            // Any kind other than 0 or 1, for example 2 or -1, lands here and starts the activity
            // from the stored context.
            default: {
                int defaultZero = PcAppAboutActivity.DEFAULT_ZERO;
                context.startActivity(new Intent(context, PcAppAboutActivity.class));
                return unit;
            }
        }
    }
}
