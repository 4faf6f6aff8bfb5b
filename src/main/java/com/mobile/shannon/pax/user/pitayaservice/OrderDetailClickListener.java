/*
 * Handles clicks on the order detail screen of MyPitayaServiceOrderDetailActivity. The action is
 * fixed by the index stored at construction, and each click acts on the held activity and then
 * returns.
 */
package com.mobile.shannon.pax.user.pitayaservice;

import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.appfunc.AppFunctions;


/**
 * One listener class serves four buttons, chosen by index: 0 closes the screen, 1 delegates to
 * the paper-check page, 2 and any higher index copy contact text to the clipboard.
 */
public final class OrderDetailClickListener implements View.OnClickListener {
    public final int index;
    public final MyPitayaServiceOrderDetailActivity activity;

    public OrderDetailClickListener(MyPitayaServiceOrderDetailActivity myPitayaServiceOrderDetailActivity, int index) {
        this.index = index;
        this.activity = myPitayaServiceOrderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        MyPitayaServiceOrderDetailActivity myPitayaServiceOrderDetailActivity = this.activity;
        switch (this.index) {
            case 0:
                myPitayaServiceOrderDetailActivity.finish();
                return;
            case 1:
                // The detail screen is not finished here, so going back returns to it.
                myPitayaServiceOrderDetailActivity.startActivity(new android.content.Intent(myPitayaServiceOrderDetailActivity, com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity.class));
                return;
            case 2:
                // The same fixed text is both copied and appended after the localized confirmation
                // in the toast, so the two must be changed together.
                AppFunctions.copyToClipboard(myPitayaServiceOrderDetailActivity, "示例公众号");
                PrefUtils.showToast(myPitayaServiceOrderDetailActivity.getString(R.string.clipboard_saved) + "：示例公众号");
                return;
            // Every index other than 0, 1 and 2, negative ones included, falls through to this
            // copy.
            default:
                AppFunctions.copyToClipboard(myPitayaServiceOrderDetailActivity, "support@mail.example");
                PrefUtils.showToast(myPitayaServiceOrderDetailActivity.getString(R.string.clipboard_saved) + "：support@mail.example");
                return;
        }
    }
}
