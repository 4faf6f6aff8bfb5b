/*
 * Item listener for the draggable learning-target list on the settings screen. A click opens an
 * input dialog pre-filled with the clicked target's current value and titled with the adjust-goal
 * text plus the target's description prefix. The dialog gets a TargetInputCallback that knows the
 * adapter, the position and the activity. Mode 0 gives that callback mode 1, and any other mode
 * gives it mode 0; the dialogs are otherwise identical.
 */
package com.mobile.shannon.pax.study.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.study.LearningTarget;
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs;

public final class LearningTargetEditClickListener implements BaseQuickAdapter.OnItemClickListener {
    // Passed on to the input callback to pick how the entered value is applied.
    public final int mode;

    public final LearningTargetSettingActivity activity;

    public final LearningTargetDragSortAdapter adapter;

    public LearningTargetEditClickListener(LearningTargetSettingActivity learningTargetSettingActivity, LearningTargetDragSortAdapter learningTargetDragSortAdapter, int mode) {
        this.mode = mode;
        this.activity = learningTargetSettingActivity;
        this.adapter = learningTargetDragSortAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Entries are read from the adapter's data at click time, so the position maps to the
        // list's current order.
        LearningTargetDragSortAdapter adapter = this.adapter;
        switch (this.mode) {
            case 0: {
                LearningTargetSettingActivity activity = this.activity;
                // The title is the adjust-goal string, a colon with no space, then the prefix. For
                // example, "Adjust goal" and "Daily words" give "Adjust goal:Daily words". The
                // current target number is turned into text with String.valueOf so the field
                // starts with it.
                WordReciteDialogs.showInputDialog(activity,
                        activity.getString(R.string.adjust_goal) + ":"
                                + ((LearningTarget) adapter.getData().get(position)).getTargetDescTextPrefix(),
                        activity.getString(R.string.set_learning_target_hint), null,
                        String.valueOf(((LearningTarget) adapter.getData().get(position)).getTarget()),
                        new TargetInputCallback(adapter, position, activity, 1), 8);
                return;
            }
            default: {
                LearningTargetSettingActivity activity = this.activity;
                WordReciteDialogs.showInputDialog(activity,
                        activity.getString(R.string.adjust_goal) + ":"
                                + ((LearningTarget) adapter.getData().get(position)).getTargetDescTextPrefix(),
                        activity.getString(R.string.set_learning_target_hint), null,
                        String.valueOf(((LearningTarget) adapter.getData().get(position)).getTarget()),
                        new TargetInputCallback(adapter, position, activity, 0), 8);
                return;
            }
        }
    }
}
