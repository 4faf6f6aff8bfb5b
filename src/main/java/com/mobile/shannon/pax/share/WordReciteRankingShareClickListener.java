/*
 * Handles clicks for the ranking share card, with the action chosen by the mode fixed at
 * construction. Mode 0 closes the host activity. The other modes share or save the poster
 * container from the host's binding in one of three ways: drawing it to a bitmap directly,
 * capturing it through ShareUtils with a RankingShareCallback, or sharing a fixed link. Each then
 * reports its own analytics event under the SHARE category.
 */
package com.mobile.shannon.pax.share;

import android.view.View;
import android.widget.LinearLayout;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.common.ShareRequest;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;


public final class WordReciteRankingShareClickListener implements View.OnClickListener {
    /**
     * Selects the action. 0 closes; 1 and 2 draw and share the poster; 3, 4, 6 and the default
     * capture it through a callback; 5 shares a link.
     */
    public final int mode;
    public final WordReciteRankingShareCardActivity activity;

    public WordReciteRankingShareClickListener(WordReciteRankingShareCardActivity wordReciteRankingShareCardActivity, int mode) {
        this.mode = mode;
        this.activity = wordReciteRankingShareCardActivity;
    }

    /**
     * Each branch returns right after its analytics report, so one click performs at most one
     * action and reports one event.
     */
    @Override
    public final void onClick(View it) {
        kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        WordReciteRankingShareCardActivity context = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                context.finish();
                return;
            }
            case 1: {
                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                PaxApplication paxApplication = PaxApplication.instance;
                // drawToBitmap renders the container at its current size and requires it to be
                // laid out, throwing IllegalStateException otherwise. The resulting bitmap goes to
                // the application-wide shareImage with false as the second argument.
                com.mobile.shannon.pax.PaxApplication.instance.shareImage(androidx.core.view.ViewKt.drawToBitmap(context.getBinding().mPosterContainer, android.graphics.Bitmap.Config.ARGB_8888), false, null);

                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            }
            case 2: {
                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                PaxApplication paxApplication2 = PaxApplication.instance;
                // Identical to mode 1 except the second shareImage argument is true, paired with
                // the moment-click event.
                com.mobile.shannon.pax.PaxApplication.instance.shareImage(androidx.core.view.ViewKt.drawToBitmap(context.getBinding().mPosterContainer, android.graphics.Bitmap.Config.ARGB_8888), true, null);

                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            }
            case 3: {
                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                LinearLayout posterContainer = context.getBinding().mPosterContainer;
                int callbackMode = 0;
                // Capture gets a callback built with mode 0, so RankingShareCallback decides what
                // happens with the captured image. The event is reported right away, before any
                // capture result arrives.
                ShareUtils.captureView(posterContainer, new RankingShareCallback(context, callbackMode));

                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;
            }
            case 4: {
                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                LinearLayout posterContainer = context.getBinding().mPosterContainer;
                int callbackMode = 2;
                // Same capture path as mode 3, but with callback mode 2.
                ShareUtils.captureView(posterContainer, new RankingShareCallback(context, callbackMode));

                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;
            }
            case 5: {
                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                // Shares a fixed link with fixed texts instead of the poster image; nothing from
                // the binding is used.
                ShareUtils.shareUrl(
                        context,
                        "https://www.study-app.example",
                        "Lingo Reader",
                        "Read Faster, Write Smarter",
                        "My study report",
                        "",
                        false
                );

                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_URL_CLICK);
                return;
            }
            case 6: {
                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                LinearLayout posterContainer = context.getBinding().mPosterContainer;
                ShareUtils.captureView(posterContainer, new RankingShareCallback(context, 3));

                // Starts the request in a new coroutine, adding the dispatcher when the context has no interceptor.
                try {
                    ShareRequest shareRequest = new ShareRequest(null, null);
                    // Trace: the empty context plus itself is still empty. It is not the
                    // dispatcher and has no interceptor, so Dispatchers.Default is added and the
                    // request runs on the default dispatcher.
                    kotlin.coroutines.CoroutineContext combinedContext = emptyContext.plus(emptyContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlin.coroutines.CoroutineContext newContext = combinedContext != dispatcher && combinedContext.get(interceptorKey) == null
                            ? combinedContext.plus(dispatcher) : combinedContext;
                    // Launched in GlobalScope, so the job is not tied to the activity's lifecycle
                    // and keeps running if the screen closes. Anything thrown while building or
                    // launching is caught and discarded, so the analytics report below still runs.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, newContext, kotlinx.coroutines.CoroutineStart.DEFAULT, shareRequest);
                } catch (Throwable ignored) {
                }

                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            }
            default: {
                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                LinearLayout posterContainer = context.getBinding().mPosterContainer;
                int callbackMode = 1;
                // Same as mode 6, but with callback mode 1 and the share-more event.
                ShareUtils.captureView(posterContainer, new RankingShareCallback(context, callbackMode));

                // Starts the request in a new coroutine, adding the dispatcher when the context has no interceptor.
                try {
                    ShareRequest shareRequest = new ShareRequest(null, null);
                    kotlin.coroutines.CoroutineContext combinedContext = emptyContext.plus(emptyContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlin.coroutines.CoroutineContext newContext = combinedContext != dispatcher && combinedContext.get(interceptorKey) == null
                            ? combinedContext.plus(dispatcher) : combinedContext;
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, newContext, kotlinx.coroutines.CoroutineStart.DEFAULT, shareRequest);
                } catch (Throwable ignored) {
                }

                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SHARE_MORE_CLICK);
                return;
            }
        }
    }
}
