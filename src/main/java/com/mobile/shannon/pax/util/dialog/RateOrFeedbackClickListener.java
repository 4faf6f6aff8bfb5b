/*
 * Handles two dialog buttons, and both report the same analytics event. Mode 0 opens this app's
 * store listing, and any other mode opens FeedBackActivity. Both modes then dismiss the dialog.
 */
package com.mobile.shannon.pax.util.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.user.feedback.FeedBackActivity;

public final class RateOrFeedbackClickListener implements View.OnClickListener {

    public final int accessThreadStats;

    /**
     * Supplies the package name for the store link and starts both activities.
     */
    public final Context getCategoryChineseName;

    public final com.afollestad.materialdialogs.MaterialDialog getApiServer;

    public RateOrFeedbackClickListener(Context context, com.afollestad.materialdialogs.MaterialDialog dialog, int i) {
        this.accessThreadStats = i;
        this.getCategoryChineseName = context;
        this.getApiServer = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.accessThreadStats) {
            case 0:
                AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
                AnalysisCategory category = AnalysisCategory.APPLICATION;
                AnalysisEvent event = AnalysisEvent.COMMENT_PITAYA_DIALOG;
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{"五星好评"});
                AnalyticsReporter.reportEvent(category, event);
                Context context = this.getCategoryChineseName;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (Throwable unused) {
                }
                this.getApiServer.dismiss();
                return;
            default:
                AnalyticsReporter reporter2 = AnalyticsReporter.INSTANCE;
                AnalysisCategory category2 = AnalysisCategory.APPLICATION;
                AnalysisEvent event2 = AnalysisEvent.COMMENT_PITAYA_DIALOG;
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{"去吐槽"});
                AnalyticsReporter.reportEvent(category2, event2);
                Context context2 = this.getCategoryChineseName;
                // Unlike the store branch, a null context is checked here rather than caught, and
                // the dialog still closes.
                if (context2 != null) {
                    context2.startActivity(new Intent(context2, FeedBackActivity.class));
                }
                this.getApiServer.dismiss();
                return;
        }
    }
}
