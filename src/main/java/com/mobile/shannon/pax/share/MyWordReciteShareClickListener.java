/*
 * Turns a tap on one of the word recite share card's buttons into an action on
 * MyWordReciteShareCardActivity, with the index fixed at construction choosing the branch. Index 0
 * closes the screen, and 1 and 2 send a bitmap of the poster view through the application object's
 * shareImageToWechat. Indexes 3, 4 and 6, and any other value, capture the poster view through
 * ShareUtils with a MyWordReciteShareActionHandler, while 5 shares a fixed link. Unlike the book
 * card, no branch passes card texts along: the bitmap shares pass null, and both background
 * ShareRequests are built from two nulls.
 */
package com.mobile.shannon.pax.share;

import android.graphics.Bitmap;
import android.view.View;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.common.ShareRequest;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;

/**
 * Handles the buttons of the word recite share card; {@link #caseIndex} selects the action.
 */
public final class MyWordReciteShareClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MyWordReciteShareCardActivity activity;

    public MyWordReciteShareClickListener(MyWordReciteShareCardActivity myWordReciteShareCardActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = myWordReciteShareCardActivity;
    }

    @Override
    public final void onClick(View it) {
        // Only case 6 and the default read these, to build the coroutine context.
        kotlin.coroutines.EmptyCoroutineContext emptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        k5.e coroutineContextKey = kotlin.coroutines.ContinuationInterceptor.Key;
        kotlin.coroutines.EmptyCoroutineContext emptyCoroutineContext2 = null;
        MyWordReciteShareCardActivity myWordReciteShareCardActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                myWordReciteShareCardActivity.finish();
                return;
            case 1:
                PaxApplication context = com.mobile.shannon.pax.PaxApplication.instance;
                // The bitmap is produced from posterView through q7.h_2 and its h method, and goes
                // straight to the share call.
                Bitmap bitmap = new q7.h_2(myWordReciteShareCardActivity.getPosterBinding().posterView).h();
                // Case 2 differs only by passing true and reporting the moment event; both pass
                // null as the third argument, where the book card passes a report map.
                context.shareImageToWechat(bitmap, false, null);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            case 2:
                PaxApplication context2 = com.mobile.shannon.pax.PaxApplication.instance;
                Bitmap bitmap2 = new q7.h_2(myWordReciteShareCardActivity.getPosterBinding().posterView).h();
                context2.shareImageToWechat(bitmap2, true, null);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            case 3:
                // The handler index does not follow this listener's: 3 passes 3, 4 passes 2, 6
                // passes 0 and the default passes 1, an order that also differs from
                // BookShareClickListener.
                ShareUtils.captureView(myWordReciteShareCardActivity.getPosterBinding().posterView, new MyWordReciteShareActionHandler(myWordReciteShareCardActivity, 3));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;
            case 4:
                ShareUtils.captureView(myWordReciteShareCardActivity.getPosterBinding().posterView, new MyWordReciteShareActionHandler(myWordReciteShareCardActivity, 2));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;
            case 5:
                MyWordReciteShareCardActivity myWordReciteShareCardActivity2 = this.activity;
                // Every text here is a constant rather than an activity value, and the last text
                // argument is an empty string.
                ShareUtils.shareUrl(myWordReciteShareCardActivity2, "https://www.samplereader.example", "SampleReader", "Read Faster, Write Smarter", "My study report", "", false);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_URL_CLICK);
                return;
            case 6:
                // Captured before launching and outside the try, so a failing capture propagates
                // and skips both the request and the event.
                ShareUtils.captureView(myWordReciteShareCardActivity.getPosterBinding().posterView, new MyWordReciteShareActionHandler(myWordReciteShareCardActivity, 0));
                // Launches the share request as a background coroutine; failures are ignored.
                try {
                    // 3 & 1 is 1, so the context stays EmptyCoroutineContext; lacking a
                    // ContinuationInterceptor, it then gains Dispatchers.Default below.
                    kotlin.coroutines.CoroutineContext coroutineContext = emptyCoroutineContext.plus((3 & 1) != 0 ? emptyCoroutineContext : emptyCoroutineContext2);
                    kotlinx.coroutines.CoroutineDispatcher default_scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                    if (coroutineContext != default_scheduler && coroutineContext.get(coroutineContextKey) == null) {
                        coroutineContext = coroutineContext.plus(default_scheduler);
                    }
                    // GlobalScope keeps the request running after the activity finishes, and here
                    // ShareRequest gets no report map.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, coroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareRequest(null, null));
                } catch (Throwable unused) {
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            default:
                ShareUtils.captureView(myWordReciteShareCardActivity.getPosterBinding().posterView, new MyWordReciteShareActionHandler(myWordReciteShareCardActivity, 1));
                try {
                    kotlin.coroutines.CoroutineContext coroutineContext2 = emptyCoroutineContext.plus((3 & 1) != 0 ? emptyCoroutineContext : emptyCoroutineContext2);
                    kotlinx.coroutines.CoroutineDispatcher default_scheduler2 = kotlinx.coroutines.Dispatchers.getDefault();
                    if (coroutineContext2 != default_scheduler2 && coroutineContext2.get(coroutineContextKey) == null) {
                        coroutineContext2 = coroutineContext2.plus(default_scheduler2);
                    }
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, coroutineContext2, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareRequest(null, null));
                } catch (Throwable unused2) {
                }
                // Reported whether or not launch threw, since the catch above discards the
                // exception.
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SHARE_MORE_CLICK);
                return;
        }
    }
}
