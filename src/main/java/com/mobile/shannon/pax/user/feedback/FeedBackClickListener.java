/*
 * Handles clicks on the feedback form with one class: type 0 closes the activity, and any other
 * type submits only after the activity's checkInput passes, by launching SubmitFeedbackAction as a
 * coroutine in the activity's own scope.
 */
package com.mobile.shannon.pax.user.feedback;

import android.view.View;

import kotlinx.coroutines.BuildersKt;

public final class FeedBackClickListener implements View.OnClickListener {

    public final int type;
    public final FeedBackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedBackActivity activity = this.activity;
        switch (this.type) {
            case 0 -> {
                int defaultKey = FeedBackActivity.DEFAULT_ID;
                activity.finish();
            }
            default -> {
                int defaultKey = FeedBackActivity.DEFAULT_ID;
                // A false result leaves the form open and submits nothing; subclasses such as
                // ReportAIGCActivity define what counts as valid.
                if (activity.checkInput()) {
                    BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitFeedbackAction(activity, null));
                }
            }
        }
    }

    public FeedBackClickListener(FeedBackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
