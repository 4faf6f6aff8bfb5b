/*
 * Handles the two buttons in the ranking header. Mode 0 finishes the activity. Every other mode
 * opens a simple choice dialog through DiscoverTypeDialogHelper. The activity is captured at
 * construction and is passed both as the dialog's host and to the SwitchLambda given to the
 * dialog.
 */
package com.mobile.shannon.pax.study.word.wordrecite.ranking;

import android.view.View;

import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;

import app.dispatch.SwitchLambda;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RankingClickListener implements View.OnClickListener {

    public final int mode;
    public final WordReciteRankingActivity activity;

    public RankingClickListener(final WordReciteRankingActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default: {
                final int initialCode = WordReciteRankingActivity.INITIAL_CODE;
                final DiscoverTypeDialogHelper instance = DiscoverTypeDialogHelper.instance;
                // The two options, "my ranking" and "all rankings", are listed in that order, so
                // their positions in the dialog follow this list.
                final ArrayList<String> types = CollectionsKt.arrayListOf(new String[]{"我的排名", "全部榜单"});
                final WordReciteRankingActivity activity2 = this.activity;
                DiscoverTypeDialogHelper.showSimpleTypeDialog(instance, activity2, null, types, null, null, new SwitchLambda(20, activity2), 26);
                return;
            }
            case 0: {
                final int initialCode = WordReciteRankingActivity.INITIAL_CODE;
                this.activity.finish();
                return;
            }
        }
    }
}
