/*
 * Click handler for EnvironmentActivity. Mode 0 passes the info text to AppFunctions.copyText, and
 * any other mode opens CrashTraceActivity.
 */
package com.mobile.shannon.pax.appfunc;

import android.content.Intent;
import android.view.View;

public final class EnvironmentClickListener implements View.OnClickListener {
    public final EnvironmentActivity activity;
    public final int mode;

    public EnvironmentClickListener(EnvironmentActivity environmentActivity, int mode) {
        this.mode = mode;
        this.activity = environmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnvironmentActivity activity = this.activity;
        switch (this.mode) {
            // The text of mInfoTv is read when the click happens, so whatever the view shows at
            // that moment is copied.
            case 0:
                int defaultFlag = EnvironmentActivity.DEFAULT_FLAG;
                AppFunctions.copyText(activity, activity.getBinding().mInfoTv.getText().toString());
                return;
            // Starts CrashTraceActivity with an explicit Intent that uses the activity as the
            // context. A null activity makes the click do nothing.
            default:
                int defaultFlag2 = EnvironmentActivity.DEFAULT_FLAG;
                if (activity != null) {
                    activity.startActivity(new Intent(activity, CrashTraceActivity.class));
                    return;
                }
                return;
        }
    }
}
