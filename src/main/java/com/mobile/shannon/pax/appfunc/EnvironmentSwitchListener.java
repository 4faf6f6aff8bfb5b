/*
 * Switches the app environment when a radio button in the activity's mEnvRg group is checked. The
 * product button sets environment 0 and the test button sets 1. The resulting base URL is then
 * shown in a long toast and in mCurrentEnvTv.
 */
package com.mobile.shannon.pax.appfunc;

import android.widget.RadioGroup;
import android.widget.Toast;

import com.mobile.shannon.pax.R;

public final class EnvironmentSwitchListener implements RadioGroup.OnCheckedChangeListener {
    public final EnvironmentActivity activity;

    public EnvironmentSwitchListener(EnvironmentActivity environmentActivity) {
        this.activity = environmentActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int defaultFlag = EnvironmentActivity.DEFAULT_FLAG;
        EnvironmentActivity environmentActivity = this.activity;
        // The id is read from the group in the binding, not from the checkedId argument. Any id
        // other than the two known buttons changes nothing.
        int checkedRadioButtonId = environmentActivity.getBinding().mEnvRg.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.mProductEnvRb) {
            AppEnvironment.setAppEnv(0);
            // getBaseUrl runs after setAppEnv, so the toast and the label show the URL of the
            // newly chosen environment. The 1 is Toast.LENGTH_LONG.
            Toast.makeText(environmentActivity, "生产环境: ".concat(AppEnvironment.getBaseUrl()), 1).show();
            environmentActivity.getBinding().mCurrentEnvTv.setText("当前环境: ".concat(AppEnvironment.getBaseUrl()));
        } else if (checkedRadioButtonId == R.id.mTestEnvRb) {
            AppEnvironment.setAppEnv(1);
            Toast.makeText(environmentActivity, "测试环境: ".concat(AppEnvironment.getBaseUrl()), 1).show();
            environmentActivity.getBinding().mCurrentEnvTv.setText("当前环境: ".concat(AppEnvironment.getBaseUrl()));
        }
    }
}
