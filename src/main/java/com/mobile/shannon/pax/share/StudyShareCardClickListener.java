/*
 * Routes clicks on the study share card screen, with the action code set at construction selecting
 * one branch in onClick. Most branches work on the poster layout from the activity's binding.
 * Cases 2 and 3 render it straight to a bitmap for PaxApplication.shareImage, and cases 4, 5, 7
 * and the default give it to ShareUtils.captureView with a StudyShareCardAction carrying a mode.
 * The remaining branches close the screen, open a style dialog or share a fixed link. Every branch
 * except closing logs a SHARE-category event, and the save and default branches also launch a
 * ShareRequest coroutine in GlobalScope.
 */
package com.mobile.shannon.pax.share;

import android.view.View;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.common.ShareRequest;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;

import androidx.core.view.ViewKt;
import android.graphics.Bitmap;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StudyShareCardClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 picks a style, 2 to 7 share or save, and any other value, such as 8, runs the
     * default share-more branch.
     */
    public final int action;
    public final StudyShareCardActivity activity;

    public StudyShareCardClickListener(StudyShareCardActivity studyShareCardActivity, int i) {
        this.action = i;
        this.activity = studyShareCardActivity;
    }

    @Override
    public final void onClick(View view) {
        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        EmptyCoroutineContext noContext = null;
        StudyShareCardActivity studyShareCardActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = StudyShareCardActivity.DEFAULT_INT;
                studyShareCardActivity.finish();
                return;
            case 1:
                int i2 = StudyShareCardActivity.DEFAULT_INT;
                // The dialog is given a StudyShareCardAction with mode 1. The style-change event
                // is logged when the dialog is opened.
                ShareUtils.showStyleDialog(studyShareCardActivity, new StudyShareCardAction(studyShareCardActivity, 1));
                AnalyticsReporter analyticsReporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_CHANGE_STYLE_CLICK);
                return;
            case 2:
                int i3 = StudyShareCardActivity.DEFAULT_INT;
                PaxApplication paxApplication2 = PaxApplication.instance;
                // drawToBitmap captures the poster as currently laid out and needs a laid-out
                // view. The flag is false here and true in case 3, matching the different events
                // reported.
                PaxApplication.instance.shareImage(ViewKt.drawToBitmap(studyShareCardActivity.getBinding().mPosterLayout, Bitmap.Config.ARGB_8888), false, null);
                AnalyticsReporter analyticsReporter2 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            case 3:
                int i4 = StudyShareCardActivity.DEFAULT_INT;
                PaxApplication paxApplication3 = PaxApplication.instance;
                PaxApplication.instance.shareImage(ViewKt.drawToBitmap(studyShareCardActivity.getBinding().mPosterLayout, Bitmap.Config.ARGB_8888), true, null);
                AnalyticsReporter analyticsReporter3 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            case 4:
                int i5 = StudyShareCardActivity.DEFAULT_INT;
                // captureView gets the view rather than a bitmap, along with a
                // StudyShareCardAction. Cases 4, 5, 7 and the default use modes 2, 4, 3 and 0.
                ShareUtils.captureView(studyShareCardActivity.getBinding().mPosterLayout, new StudyShareCardAction(studyShareCardActivity, 2));
                AnalyticsReporter analyticsReporter4 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;
            case 5:
                int i6 = StudyShareCardActivity.DEFAULT_INT;
                ShareUtils.captureView(studyShareCardActivity.getBinding().mPosterLayout, new StudyShareCardAction(studyShareCardActivity, 4));
                AnalyticsReporter analyticsReporter5 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;
            case 6:
                int i7 = StudyShareCardActivity.DEFAULT_INT;
                // Shares a link built only from constant strings, so the poster's content and
                // chosen style play no part. this.activity is the same object as the local
                // studyShareCardActivity.
                ShareUtils.shareUrl(this.activity, "https://www.lumio.example", "Lumio", "Read Faster, Write Smarter", "My study report", "", false);
                AnalyticsReporter analyticsReporter6 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_URL_CLICK);
                return;
            case 7:
                int i8 = StudyShareCardActivity.DEFAULT_INT;
                // The save branch reports the save-picture event and, like the default, launches
                // the ShareRequest right after captureView returns.
                ShareUtils.captureView(studyShareCardActivity.getBinding().mPosterLayout, new StudyShareCardAction(studyShareCardActivity, 3));
                // Launch the share request on a standalone coroutine, ignoring any failure
                try {
                    ShareRequest shareRequest = new ShareRequest(null, null);
                    // (3 & 1) evaluates to 1, so the empty context is kept; it has no interceptor,
                    // so Dispatchers.Default is added on the next line.
                    CoroutineContext context = emptyCoroutineContext.plus((3 & 1) != 0 ? emptyCoroutineContext : noContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    CoroutineContext launchContext = context != dispatcher && context.get(interceptorKey) == null ? context.plus(dispatcher) : context;
                    // In GlobalScope the job outlives this activity. The Job returned by launch is
                    // discarded, so it cannot be cancelled from here.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, shareRequest);
                } catch (Throwable ignored) {
                }
                AnalyticsReporter analyticsReporter7 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            default:
                int i9 = StudyShareCardActivity.DEFAULT_INT;
                // Every action not matched above lands here, capturing with mode 0 and reporting
                // the share-more event after the same coroutine launch.
                ShareUtils.captureView(studyShareCardActivity.getBinding().mPosterLayout, new StudyShareCardAction(studyShareCardActivity, 0));
                // Launch the share request on a standalone coroutine, ignoring any failure
                try {
                    ShareRequest shareRequest = new ShareRequest(null, null);
                    CoroutineContext context = emptyCoroutineContext.plus((3 & 1) != 0 ? emptyCoroutineContext : noContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    CoroutineContext launchContext = context != dispatcher && context.get(interceptorKey) == null ? context.plus(dispatcher) : context;
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, shareRequest);
                } catch (Throwable ignored) {
                }
                AnalyticsReporter analyticsReporter8 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SHARE_MORE_CLICK);
                return;
        }
    }
}
