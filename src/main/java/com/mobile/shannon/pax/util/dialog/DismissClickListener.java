/*
 * Closes a MaterialDialog on click. Modes 0 through 6 only dismiss. Any other mode first reports
 * the COMMENT_PITAYA_DIALOG event under the APPLICATION category, then dismisses.
 */
package com.mobile.shannon.pax.util.dialog;

import android.view.View;

import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Only values outside 0..6, such as 7 or -1, trigger the report.
     */
    public final int accessThreadStats;

    public final com.afollestad.materialdialogs.MaterialDialog getApiServer;

    public DismissClickListener(com.afollestad.materialdialogs.MaterialDialog dialog, int i) {
        this.accessThreadStats = i;
        this.getApiServer = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.accessThreadStats) {
            // These seven cases are identical, so a new plain-dismiss mode needs its own case
            // here; otherwise it would fall into the reporting default.
            case 0:
                this.getApiServer.dismiss();
                return;
            case 1:
                this.getApiServer.dismiss();
                return;
            case 2:
                this.getApiServer.dismiss();
                return;
            case 3:
                this.getApiServer.dismiss();
                return;
            case 4:
                this.getApiServer.dismiss();
                return;
            case 5:
                this.getApiServer.dismiss();
                return;
            case 6:
                this.getApiServer.dismiss();
                return;
            default:
                AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
                AnalysisCategory category = AnalysisCategory.APPLICATION;
                AnalysisEvent event = AnalysisEvent.COMMENT_PITAYA_DIALOG;
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{"以后再说"});
                // Only the category and the event are passed to the report.
                AnalyticsReporter.reportEvent(category, event);
                this.getApiServer.dismiss();
                return;
        }
    }
}
