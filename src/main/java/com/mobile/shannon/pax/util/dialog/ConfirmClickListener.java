/*
 * Handles the confirm button. It may start a payment through the application using the captured
 * context and two strings, then closes the dialog, then runs an optional follow-up action.
 */
package com.mobile.shannon.pax.util.dialog;

import android.content.Context;
import android.view.View;

import com.mobile.shannon.pax.PaxApplication;


public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * When this is true, startPay runs before the dialog closes.
     */
    public final boolean rayBuilder;

    public final Context getCategoryChineseName;

    public final String getApiServer;

    public final String accessThreadStats;

    public final com.afollestad.materialdialogs.MaterialDialog containAllMessages;

    /**
     * May be null, in which case the click only pays, if asked to, and dismisses.
     */
    public final kotlin.jvm.functions.Function0 getSimpleResponse;

    /**
     * Both strings go to startPay unchanged and are read nowhere else.
     */
    public ConfirmClickListener(boolean shouldPay, Context context, String str, String str2, com.afollestad.materialdialogs.MaterialDialog dialog, kotlin.jvm.functions.Function0 action) {
        this.rayBuilder = shouldPay;
        this.getCategoryChineseName = context;
        this.getApiServer = str;
        this.accessThreadStats = str2;
        this.containAllMessages = dialog;
        this.getSimpleResponse = action;
    }

    @Override
    public final void onClick(View view) {
        boolean shouldPay = this.rayBuilder;
        if (shouldPay) {
            PaxApplication.Companion companion = PaxApplication.Companion;
            PaxApplication application = PaxApplication.instance;
            application.startPay(this.getCategoryChineseName, this.getApiServer, this.accessThreadStats);
        }
        // The dialog is dismissed before the action runs, so the action sees it already closed.
        this.containAllMessages.dismiss();
        kotlin.jvm.functions.Function0 action = this.getSimpleResponse;
        if (action != null) {
            action.invoke();
        }
    }
}
