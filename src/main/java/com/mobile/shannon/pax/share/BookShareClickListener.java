/*
 * Turns a tap on one of the book share card's buttons into an action on BookShareCardActivity, and
 * the index fixed at construction decides which. Index 0 closes the screen, and 1 and 2 render the
 * poster container to a bitmap and hand it to the application object. Indexes 3, 4 and 6, and any
 * other value, capture the poster through ShareUtils with a BookShareCallback, while 5 shares the
 * card's link. Every branch except closing reports an analytics event after its action, and case 6
 * and the default also launch a background ShareRequest carrying the card's subtitle and content
 * texts.
 */
package com.mobile.shannon.pax.share;

import android.graphics.Bitmap;
import android.view.View;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.common.ShareRequest;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;

import java.util.Map;

/**
 * Handles the buttons of the book share card; {@link #caseIndex} selects the action.
 */
public final class BookShareClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BookShareCardActivity activity;

    public BookShareClickListener(BookShareCardActivity bookShareCardActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = bookShareCardActivity;
    }

    @Override
    public final void onClick(View it) {
        // Prepared once before the switch but read only by case 6 and the default, which build a
        // coroutine context from them.
        kotlin.coroutines.EmptyCoroutineContext emptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        kotlin.coroutines.ContinuationInterceptor.Key coroutineContextKey = kotlin.coroutines.ContinuationInterceptor.Key;
        kotlin.coroutines.EmptyCoroutineContext emptyCoroutineContext2 = null;
        BookShareCardActivity bookShareCardActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                bookShareCardActivity.finish();
                return;
            case 1:
                PaxApplication context = com.mobile.shannon.pax.PaxApplication.instance;
                // drawToBitmap needs the poster container to have been laid out and throws
                // IllegalStateException otherwise; ARGB_8888 uses four bytes per pixel, so a 1080
                // by 1920 poster takes about 8.3 million bytes.
                Bitmap bitmap = androidx.core.view.ViewKt.drawToBitmap(bookShareCardActivity.getBinding().mPosterContainer, Bitmap.Config.ARGB_8888);
                String subtitleText = bookShareCardActivity.getSubtitleText();
                String contentText = bookShareCardActivity.getContentText();
                // The report map pairs discover_type with the subtitle text and discover_id with
                // the content text, both read from the activity at tap time.
                Map reportParams = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("discover_type", subtitleText), new kotlin.Pair("discover_id", contentText));
                context.shareImage(bitmap, false, reportParams);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            case 2:
                PaxApplication context2 = com.mobile.shannon.pax.PaxApplication.instance;
                Bitmap bitmap2 = androidx.core.view.ViewKt.drawToBitmap(bookShareCardActivity.getBinding().mPosterContainer, Bitmap.Config.ARGB_8888);
                String subtitleText2 = bookShareCardActivity.getSubtitleText();
                String contentText2 = bookShareCardActivity.getContentText();
                Map reportParams2 = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("discover_type", subtitleText2), new kotlin.Pair("discover_id", contentText2));
                // Same path as case 1 except for true here and the event reported below.
                context2.shareImage(bitmap2, true, reportParams2);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            case 3:
                // The BookShareCallback index does not follow this listener's index: 3 passes 1, 4
                // passes 2, 6 passes 3 and the default passes 0, so renumbering either class needs
                // the other checked.
                ShareUtils.captureView(bookShareCardActivity.getBinding().mPosterContainer, new BookShareCallback(bookShareCardActivity, 1));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;
            case 4:
                ShareUtils.captureView(bookShareCardActivity.getBinding().mPosterContainer, new BookShareCallback(bookShareCardActivity, 2));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;
            case 5:
                BookShareCardActivity bookShareCardActivity2 = this.activity;
                // Nothing is rendered here: the link is the value of getQrCodeLink() cast to
                // String, followed by the title, a fixed slogan, the subtitle and the content
                // text.
                ShareUtils.shareUrl(bookShareCardActivity2, (String) bookShareCardActivity2.getQrCodeLink().getValue(), bookShareCardActivity2.getTitleText(), "Read Faster, Write Smarter", bookShareCardActivity2.getSubtitleText(), bookShareCardActivity2.getContentText(), false);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_URL_CLICK);
                return;
            case 6:
                // The capture starts before the coroutine and outside the try, so an exception
                // from captureView still propagates and skips both the request and the event.
                ShareUtils.captureView(bookShareCardActivity.getBinding().mPosterContainer, new BookShareCallback(bookShareCardActivity, 3));
                String subtitleText3 = bookShareCardActivity.getSubtitleText();
                String contentText3 = bookShareCardActivity.getContentText();
                Map extra = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("discover_type", subtitleText3), new kotlin.Pair("discover_id", contentText3));
                // Launches the share request as a background coroutine; failures are ignored.
                try {
                    // 3 & 1 equals 1, so the conditional picks EmptyCoroutineContext, and adding
                    // it to itself leaves an empty context.
                    kotlin.coroutines.CoroutineContext coroutineContext = emptyCoroutineContext.plus((3 & 1) != 0 ? emptyCoroutineContext : emptyCoroutineContext2);
                    kotlinx.coroutines.CoroutineDispatcher default_scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                    // An empty context is not Dispatchers.Default and holds no
                    // ContinuationInterceptor, so Default is added and the ShareRequest body runs
                    // on its shared worker pool, off the main thread.
                    if (coroutineContext != default_scheduler && coroutineContext.get(coroutineContextKey) == null) {
                        coroutineContext = coroutineContext.plus(default_scheduler);
                    }
                    // GlobalScope ties the job to no lifecycle, so the request goes on after the
                    // activity finishes; CoroutineStart.DEFAULT schedules it at once.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, coroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareRequest(extra, null));
                } catch (Throwable unused) {
                }
                // Reported even when launch threw, because the catch above swallows the exception.
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            default:
                ShareUtils.captureView(bookShareCardActivity.getBinding().mPosterContainer, new BookShareCallback(bookShareCardActivity, 0));
                String subtitleText4 = bookShareCardActivity.getSubtitleText();
                String contentText4 = bookShareCardActivity.getContentText();
                Map extra2 = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("discover_type", subtitleText4), new kotlin.Pair("discover_id", contentText4));
                try {
                    kotlin.coroutines.CoroutineContext coroutineContext2 = emptyCoroutineContext.plus((3 & 1) != 0 ? emptyCoroutineContext : emptyCoroutineContext2);
                    kotlinx.coroutines.CoroutineDispatcher default_scheduler2 = kotlinx.coroutines.Dispatchers.getDefault();
                    if (coroutineContext2 != default_scheduler2 && coroutineContext2.get(coroutineContextKey) == null) {
                        coroutineContext2 = coroutineContext2.plus(default_scheduler2);
                    }
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, coroutineContext2, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareRequest(extra2, null));
                } catch (Throwable unused2) {
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SHARE_MORE_CLICK);
                return;
        }
    }
}
