/*
 * Handles clicks on the bind-phone screen, with the action chosen by the $id given to the
 * constructor: 0 just closes the activity, and any other value closes it after an optional update
 * check.
 */
package com.mobile.shannon.pax.user.bind;

import android.view.View;

import com.mobile.shannon.pax.PaxApplication;


import app.dispatch.StringUtils;

public final class BindPhoneClickListener implements View.OnClickListener {
    public final int $id;
    public final BindPhoneActivity activity;

    public BindPhoneClickListener(BindPhoneActivity activity, int id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.$id;
        BindPhoneActivity activity = this.activity;
        switch (i) {
            case 0:
                int backFlag = BindPhoneActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            default:
                int skipFlag = BindPhoneActivity.DEFAULT_FLAG;
                // When StringUtils.hasText reports no text for the third-party bind key, the
                // activity closes without calling checkUpdate; only a key with text reaches the
                // update check before finish.
                if (!StringUtils.hasText(activity.getThirdBindKey())) {
                    activity.finish();
                    return;
                }
                PaxApplication application = PaxApplication.instance;
                PaxApplication.instance.checkUpdate(activity);
                activity.finish();
                return;
        }
    }
}
