/*
 * No-argument action that closes TransitActivity. Every variant asks PaxApplication.instance to
 * check for an update with the activity, then finishes it. Variants 2 and 3 first dismiss the
 * loading dialog and toast the parse_error string. Any other variant besides 0 to 3 only dismisses
 * the dialog. Variants 0 and 1 do neither.
 */
package com.mobile.shannon.pax;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.util.dialog.DialogHelper;


public final class TransitExitAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int variant;
    public final TransitActivity activity;

    public TransitExitAction(TransitActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TransitActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                {
                    // The update check gets the activity while it is still alive, before finish is
                    // called.
                    PaxApplication.instance.checkUpdate(activity);
                    activity.finish();
                    return unit;
                }
            case 1:
                {
                    PaxApplication.instance.checkUpdate(activity);
                    activity.finish();
                    return unit;
                }
            case 2:
                {
                    DialogHelper.dismissLoading();
                    // The dialog is dismissed first, so the toast is not shown under a loading
                    // overlay.
                    PrefUtils.showToast(activity.getString(R.string.parse_error));
                    PaxApplication.instance.checkUpdate(activity);
                    activity.finish();
                    return unit;
                }
            case 3:
                {
                    DialogHelper.dismissLoading();
                    PrefUtils.showToast(activity.getString(R.string.parse_error));
                    PaxApplication.instance.checkUpdate(activity);
                    activity.finish();
                    return unit;
                }
            default:
                {
                    DialogHelper.dismissLoading();
                    PaxApplication.instance.checkUpdate(activity);
                    activity.finish();
                    return unit;
                }
        }
    }
}
