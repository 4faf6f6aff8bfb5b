/*
 * Click listener for the learning-target list screen whose mode picks one of four actions. Mode 0
 * closes the activity, 1 opens the target setting screen, 2 shows the reminder-time dialog with a
 * null second argument, and any other value shows that dialog with the set-remind-time string.
 */
package com.mobile.shannon.pax.study.setting;

import android.content.Intent;
import android.view.View;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.study.StudyDialogs;

public final class LearningTargetListClickListener implements View.OnClickListener {
    // Picks the action for the clicked view.
    public final int mode;

    public final LearningTargetListActivity activity;

    public LearningTargetListClickListener(LearningTargetListActivity learningTargetListActivity, int mode) {
        this.mode = mode;
        this.activity = learningTargetListActivity;
    }

    @Override
    public final void onClick(View view) {
        LearningTargetListActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                if (activity != null) {
                    // The explicit Intent names LearningTargetSettingActivity directly, so the
                    // setting screen opens on top of this list.
                    activity.startActivity(new Intent(activity, LearningTargetSettingActivity.class));
                }
                return;
            }
            case 2: {
                // Passing null here, against the set-remind-time string in the default branch, is
                // the only difference between mode 2 and the higher modes.
                StudyDialogs.showRemindTimeDialog(activity, null);
                return;
            }
            default: {
                StudyDialogs.showRemindTimeDialog(activity, activity.getString(R.string.set_remind_time));
                return;
            }
        }
    }
}
