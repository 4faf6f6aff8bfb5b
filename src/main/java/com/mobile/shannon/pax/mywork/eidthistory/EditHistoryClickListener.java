/*
 * Handles clicks on the edit history screen: a listener built with type 0 closes the activity, and
 * any other type opens the membership upgrade dialog with the hint about unlocking more edit
 * history.
 */
package com.mobile.shannon.pax.mywork.eidthistory;

import android.view.View;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

public final class EditHistoryClickListener implements View.OnClickListener {
    /**
     * Set once at construction; 0 means close, and every other value means the upgrade prompt.
     */
    public final int type;
    public final WorkEditHistoryActivity activity;

    public EditHistoryClickListener(WorkEditHistoryActivity workEditHistoryActivity, int i) {
        this.type = i;
        this.activity = workEditHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        WorkEditHistoryActivity workEditHistoryActivity = this.activity;
        switch (this.type) {
            case 0:
                workEditHistoryActivity.finish();
                return;
            default:
                DialogHelper.showMembershipUpgradeDialog(workEditHistoryActivity, workEditHistoryActivity.getString(R.string.unlock_more_edit_history_hint), null, "历史版本", null, null, true, null);
                return;
        }
    }
}
