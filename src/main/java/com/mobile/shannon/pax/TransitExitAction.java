package com.mobile.shannon.pax;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import kotlin.collections.y_2;

/**
 * One action class serves several exit paths, chosen by variant; every path ends by finishing the
 * activity.
 */
public final class TransitExitAction implements s5.a_2 {
    public final int variant;
    public final TransitActivity activity;

    public TransitExitAction(TransitActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        h5.m_2 unit = h5.m_2.a;
        TransitActivity activity = this.activity;
        // Cases 0 and 1 only leave; 2 and 3 also report a parse error; any other value closes the
        // loading dialog silently.
        switch (this.variant) {
            case 0:
                {
                    // Called before finish, so this step runs while the activity is still alive.
                    y_2.e().v(activity);
                    activity.finish();
                    return unit;
                }
            case 1:
                {
                    y_2.e().v(activity);
                    activity.finish();
                    return unit;
                }
            case 2:
                {
                    // The loading dialog is dismissed before the toast, so the error is not hidden
                    // behind it.
                    DialogHelper.dismissLoading();
                    PrefUtils.showToast(activity.getString(R$string.parse_error));
                    y_2.e().v(activity);
                    activity.finish();
                    return unit;
                }
            case 3:
                {
                    DialogHelper.dismissLoading();
                    PrefUtils.showToast(activity.getString(R$string.parse_error));
                    y_2.e().v(activity);
                    activity.finish();
                    return unit;
                }
            default:
                {
                    DialogHelper.dismissLoading();
                    y_2.e().v(activity);
                    activity.finish();
                    return unit;
                }
        }
    }
}
