/*
 * Runs a stored action and then closes the dialog. The mode only changes whether a null action is
 * tolerated.
 */
package com.mobile.shannon.pax.util.dialog;

import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int rayBuilder;

    public final kotlin.jvm.functions.Function0 getCategoryChineseName;

    public final com.afollestad.materialdialogs.MaterialDialog getApiServer;

    public DialogActionClickListener(kotlin.jvm.functions.Function0 action, com.afollestad.materialdialogs.MaterialDialog dialog, int i) {
        this.rayBuilder = i;
        this.getCategoryChineseName = action;
        this.getApiServer = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.rayBuilder) {
            // Modes 0 and 1 behave the same: a null action is skipped and the dialog still closes.
            case 0:
                kotlin.jvm.functions.Function0 action = this.getCategoryChineseName;
                if (action != null) {
                    action.invoke();
                }
                this.getApiServer.dismiss();
                return;
            case 1:
                kotlin.jvm.functions.Function0 otherAction = this.getCategoryChineseName;
                if (otherAction != null) {
                    otherAction.invoke();
                }
                this.getApiServer.dismiss();
                return;
            default:
                // Any other mode calls the action without a null check, so the action must be
                // non-null. A null action throws before dismiss is reached, which leaves the
                // dialog open.
                this.getCategoryChineseName.invoke();
                this.getApiServer.dismiss();
                return;
        }
    }
}
