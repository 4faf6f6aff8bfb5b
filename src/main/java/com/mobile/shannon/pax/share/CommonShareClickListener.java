/*
 * Handles taps on the share card screen, with the action number given at construction picking one
 * of seven behaviours; any other number closes the activity. Actions 0, 1, 5 and 6 pass the card
 * view to ShareUtils.captureView, each with a different result handler. Action 2 opens a style
 * dialog instead. Actions 3 and 4 get a bitmap from the card view and pass it straight to
 * PaxApplication.shareImage. Actions 0 and 1 also launch a ShareRequest coroutine tagged with the
 * card's discover type and id, and every numbered action ends by reporting one analytics event
 * under the SHARE category.
 */
package com.mobile.shannon.pax.share;

import android.graphics.Bitmap;
import android.view.View;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.aigc.MultiActionLambda;
import com.mobile.shannon.pax.common.ShareRequest;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;

import java.util.Map;


public final class CommonShareClickListener implements View.OnClickListener {

    /**
     * The share card screen: its binding supplies the card view, it holds the discover fields, and
     * the default branch finishes it.
     */
    public final CommonShareCardActivity activity;

    /**
     * Selects the branch in onClick. Values 0 to 6 are handled and anything else closes the
     * activity.
     */
    public final int action;

    public CommonShareClickListener(CommonShareCardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Key used below to test whether the launch context already carries an interceptor.
        k5.e interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        kotlin.coroutines.EmptyCoroutineContext noContext = null;
        CommonShareCardActivity activity = this.activity;
        int flag;
        AnalyticsReporter reporter;
        switch (this.action) {
            case 0: {
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                // The share request below starts as soon as captureView returns, whatever its
                // MultiActionLambda callback has done by then.
                ShareUtils.captureView(activity.getBinding().cardView, new MultiActionLambda(28));
                String discoverType = activity.getDiscoverType();
                String discoverId = activity.getDiscoverId();
                // Tags the share with the card's discover type and id, read fresh from the
                // activity on each tap, e.g. {discover_type=T, discover_id=I}.
                Map map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("discover_type", discoverType), new kotlin.Pair("discover_id", discoverId));

                // Anything thrown while building or launching the request is dropped, so the
                // analytics event below is still reported.
                try {
                    // Sends the share callback in a coroutine on the default dispatcher
                    ShareRequest request = new ShareRequest(map, null);
                    kotlin.coroutines.CoroutineContext context = emptyContext.plus((3 & 1) != 0 ? emptyContext : noContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Adds Dispatchers.Default only when the context is not already that
                    // dispatcher and has no interceptor. With the empty context built above, the
                    // result is the empty context plus Dispatchers.Default.
                    kotlin.coroutines.CoroutineContext launchContext = context != dispatcher && context.get(interceptorKey) == null ? context.plus(dispatcher) : context;
                    // Launched in GlobalScope, so the coroutine is not tied to this activity's
                    // lifecycle. ShareRequest is passed as the coroutine body.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, request);
                } catch (Throwable ignored) {
                }

                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            }

            case 1: {
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                // Same flow as action 0, except the capture result goes to CommonShareImageHandler
                // with argument 0, and a different event is reported.
                ShareUtils.captureView(activity.getBinding().cardView, new CommonShareImageHandler(activity, 0));
                String discoverType = activity.getDiscoverType();
                String discoverId = activity.getDiscoverId();
                Map map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("discover_type", discoverType), new kotlin.Pair("discover_id", discoverId));

                try {
                    // Sends the share callback in a coroutine on the default dispatcher
                    ShareRequest request = new ShareRequest(map, null);
                    kotlin.coroutines.CoroutineContext context = emptyContext.plus((3 & 1) != 0 ? emptyContext : noContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlin.coroutines.CoroutineContext launchContext = context != dispatcher && context.get(interceptorKey) == null ? context.plus(dispatcher) : context;
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, request);
                } catch (Throwable ignored) {
                }

                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SHARE_MORE_CLICK);
                return;
            }

            case 2:
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                // Opens the style dialog rather than capturing the card, and the handler gets
                // argument 2. No share request is launched on this path.
                ShareUtils.showStyleDialog(activity, new CommonShareImageHandler(activity, 2));
                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_CHANGE_STYLE_CLICK);
                return;

            case 3: {
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                PaxApplication instance = PaxApplication.instance;
                PaxApplication application = com.mobile.shannon.pax.PaxApplication.instance;
                // Takes the bitmap as the direct return value of q7.h_2(...).h(), rather than
                // through a capture callback.
                Bitmap bitmap = new q7.h_2(activity.getBinding().cardView).h();
                String discoverType = activity.getDiscoverType();
                String discoverId = activity.getDiscoverId();
                // Actions 3 and 4 differ only in this boolean (false here, true in action 4) and
                // in the event they report.
                application.shareImage(bitmap, false,
                        kotlin.collections.MapsKt.mapOf(new kotlin.Pair("discover_type", discoverType), new kotlin.Pair("discover_id", discoverId)));
                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            }

            case 4: {
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                PaxApplication instance = PaxApplication.instance;
                PaxApplication application = com.mobile.shannon.pax.PaxApplication.instance;
                Bitmap bitmap = new q7.h_2(activity.getBinding().cardView).h();
                String discoverType = activity.getDiscoverType();
                String discoverId = activity.getDiscoverId();
                application.shareImage(bitmap, true,
                        kotlin.collections.MapsKt.mapOf(new kotlin.Pair("discover_type", discoverType), new kotlin.Pair("discover_id", discoverId)));
                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            }

            case 5:
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                // Actions 5 and 6 capture with handler arguments 1 and 3. Unlike actions 0 and 1,
                // they start no share request.
                ShareUtils.captureView(activity.getBinding().cardView, new CommonShareImageHandler(activity, 1));
                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;

            case 6:
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                ShareUtils.captureView(activity.getBinding().cardView, new CommonShareImageHandler(activity, 3));
                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;

            default:
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                // Any action outside 0 to 6 closes the share card screen without reporting an
                // event.
                activity.finish();
        }
    }
}
