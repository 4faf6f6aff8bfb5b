/*
 * Opens the user page of a ranking entry when one of its views is clicked. The activity and the
 * rank item are captured at construction. Every mode, 0 through 2 and any other value, makes the
 * same call to UserNavigator, with the activity as context and the item's uid. The uid is read
 * from the item at click time.
 */
package com.mobile.shannon.pax.study.word.wordrecite.ranking;

import android.view.View;

import com.mobile.shannon.pax.entity.study.WordReciteRankResponse;
import com.mobile.shannon.pax.user.userpage.UserActivity;

import app.router.UserNavigator;

public final class RankItemClickListener implements View.OnClickListener {

    public final int mode;
    public final WordReciteRankingActivity activity;
    public final WordReciteRankResponse.WordReciteRankItem item;

    public RankItemClickListener(final WordReciteRankingActivity activity, final WordReciteRankResponse.WordReciteRankItem item, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final WordReciteRankingActivity activity = this.activity;
        final WordReciteRankResponse.WordReciteRankItem item = this.item;
        // The four branches are identical. To change what a single mode does, that branch has to
        // be split off; editing one branch leaves the other three unchanged.
        switch (this.mode) {
            case 0: {
                final int default_FLAG = UserActivity.DEFAULT_FLAG;
                UserNavigator.INSTANCE.startUserActivity(activity, item.getUid());
                return;
            }
            case 1: {
                final int default_FLAG2 = UserActivity.DEFAULT_FLAG;
                UserNavigator.INSTANCE.startUserActivity(activity, item.getUid());
                return;
            }
            case 2: {
                final int default_FLAG3 = UserActivity.DEFAULT_FLAG;
                UserNavigator.INSTANCE.startUserActivity(activity, item.getUid());
                return;
            }
            default: {
                final int default_FLAG4 = UserActivity.DEFAULT_FLAG;
                UserNavigator.INSTANCE.startUserActivity(activity, item.getUid());
                return;
            }
        }
    }
}
