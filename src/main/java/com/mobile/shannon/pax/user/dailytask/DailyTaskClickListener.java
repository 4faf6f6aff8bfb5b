/*
 * Handles the two taps on the daily task screen, chosen by $id: 0 closes the activity, and any
 * other value opens the shop page in PaxBizWebViewActivity.
 */
package com.mobile.shannon.pax.user.dailytask;

import android.content.Intent;
import android.view.View;

import com.mobile.shannon.pax.appfunc.AppEnvironment;
import com.mobile.shannon.pax.share.ShareHelper;
import com.mobile.shannon.pax.web.BaseWebViewActivity;
import com.mobile.shannon.pax.web.PaxBizWebViewActivity;

public final class DailyTaskClickListener implements View.OnClickListener {
    public final int $id;
    public final DailyTaskActivity activity;

    public DailyTaskClickListener(DailyTaskActivity activity, int id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.$id;
        DailyTaskActivity activity = this.activity;
        switch (i) {
            case 0:
                int backFlag = DailyTaskActivity.TYPE_BACK;
                activity.finish();
                return;
            default:
                int shopFlag = DailyTaskActivity.TYPE_BACK;
                Intent intent = new Intent(activity, PaxBizWebViewActivity.class);
                // The URL is the shop H5 address, then '?', then the language query; if those two
                // parts were S and Q, the WEB_VIEW_URL extra would be S?Q, and the title extra is
                // left empty.
                StringBuilder sb = new StringBuilder();
                sb.append(AppEnvironment.getShopH5Url());
                sb.append('?');
                int webFlag = BaseWebViewActivity.DEFAULT_FLAG;
                sb.append(ShareHelper.buildLanguageQuery(null));
                intent.putExtra("WEB_VIEW_URL", sb.toString());
                intent.putExtra("WEB_TITLE", "");
                activity.startActivity(intent);
                return;
        }
    }
}
