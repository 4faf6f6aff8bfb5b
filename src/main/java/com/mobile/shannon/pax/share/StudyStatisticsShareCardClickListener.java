/*
 * Handles share-card clicks on the study statistics screen, with the constructor's action value
 * choosing one branch per click. Branches that share or save go through
 * ShareUtils.requestSaveImagePermission with a StudyStatisticsShareActionHandler, or snapshot the
 * poster for the application's shareImage. Actions 0 and 1 also launch a ShareRequest with no
 * extra data. Each branch except finish reports a SHARE analytics event afterwards, and any action
 * above 6 opens the fixed URL share dialog.
 */
package com.mobile.shannon.pax.share;

import android.view.View;

import com.mobile.shannon.pax.common.ShareRequest;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import app.tts.SeekBarChangeListener;

public final class StudyStatisticsShareCardClickListener implements View.OnClickListener {
    /**
     * Chosen once per button; 0 to 6 have their own branches and every other value falls to the
     * URL dialog.
     */
    public final int action;
    public final StudyStatisticsShareCardActivity activity;

    public StudyStatisticsShareCardClickListener(StudyStatisticsShareCardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Everything here snapshots getBinding().mPosterLayout, the poster that the
                // activity's own share buttons capture too.
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().mPosterLayout,
                        new StudyStatisticsShareActionHandler(this.activity, 3));
                try {
                    // A failure while launching is swallowed so the analytics event below still
                    // gets reported for this click.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ShareRequest(null, null));
                } catch (Throwable ignored) {
                    // Errors while starting the request are ignored.
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            }
            case 1: {
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().mPosterLayout,
                        new StudyStatisticsShareActionHandler(this.activity, 0));
                try {
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ShareRequest(null, null));
                } catch (Throwable ignored) {
                    // Errors while starting the request are ignored.
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SHARE_MORE_CLICK);
                return;
            }
            case 2: {
                this.activity.finish();
                return;
            }
            case 3: {
                // The snapshot is taken synchronously on the click, so it captures the poster
                // exactly as shown; false goes with the WECHAT_FRIEND event and true in action 4
                // with WECHAT_MOMENT.
                com.mobile.shannon.pax.PaxApplication.instance.shareImage(
                        new SeekBarChangeListener(this.activity.getBinding().mPosterLayout).snapshot(), false, null);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            }
            case 4: {
                com.mobile.shannon.pax.PaxApplication.instance.shareImage(
                        new SeekBarChangeListener(this.activity.getBinding().mPosterLayout).snapshot(), true, null);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            }
            case 5: {
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().mPosterLayout,
                        new StudyStatisticsShareActionHandler(this.activity, 1));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;
            }
            case 6: {
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().mPosterLayout,
                        new StudyStatisticsShareActionHandler(this.activity, 2));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;
            }
            // Unlike the article screen, this dialog uses fixed texts with an empty last text
            // argument instead of values read from the activity, so every report shares the same
            // link and title.
            default: {
                ShareUtils.showReadShareDialog(this.activity, "https://www.reading-app.example", "Reading App",
                        "Read Faster, Write Smarter", "My study report", "", false);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_URL_CLICK);
                return;
            }
        }
    }
}
