/*
 * Handles clicks on the document share card screen, with the integer action fixed at construction
 * choosing the branch of onClick. The card view in the activity's binding is the common source.
 * Cases 1 and 2 render it to a fresh ARGB_8888 bitmap for PaxApplication.shareImage. Later cases
 * hand the view itself, with a DocShareCallback mode, to ShareHelper.bindShareCallback. Every
 * branch except closing reports an analytics event, and the last two also launch a ShareRequest
 * coroutine in GlobalScope on the Default dispatcher.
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

public final class DocShareClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 to 5 pick specific targets, and any other value uses the default branch. The
     * numbering differs from DocGenClickListener, where 1 opens the ratio picker.
     */
    public final int action;
    public final DocShareCardActivity activity;

    public DocShareClickListener(DocShareCardActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CoroutineContext.Key<ContinuationInterceptor> interceptorKey = ContinuationInterceptor.Key;
        EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        EmptyCoroutineContext noContext = null;
        DocShareCardActivity docShareCardActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = DocShareCardActivity.DEFAULT_FLAG;
                docShareCardActivity.finish();
                return;
            case 1:
                int i2 = DocShareCardActivity.DEFAULT_FLAG;
                PaxApplication paxApplication2 = PaxApplication.instance;
                // drawToBitmap renders the card as it is laid out now and throws
                // IllegalStateException if the view has not been laid out. ARGB_8888 uses four
                // bytes per pixel, so a 1080 by 1920 card takes about 8.3 MB.
                PaxApplication.instance.shareImage(ViewKt.drawToBitmap(docShareCardActivity.getBinding().shareCardView, Bitmap.Config.ARGB_8888), false, null);
                AnalyticsReporter analyticsReporter2 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            case 2:
                int i3 = DocShareCardActivity.DEFAULT_FLAG;
                PaxApplication paxApplication3 = PaxApplication.instance;
                // Same rendering as case 1; only the true flag and the event name differ.
                PaxApplication.instance.shareImage(ViewKt.drawToBitmap(docShareCardActivity.getBinding().shareCardView, Bitmap.Config.ARGB_8888), true, null);
                AnalyticsReporter analyticsReporter3 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            case 3:
                int i4 = DocShareCardActivity.DEFAULT_FLAG;
                // Passes the view rather than a bitmap, so capture happens inside ShareHelper;
                // cases 4 and 5 repeat this with modes 2 and 3.
                ShareHelper.bindShareCallback(docShareCardActivity.getBinding().shareCardView, new DocShareCallback(docShareCardActivity, 1));
                AnalyticsReporter analyticsReporter4 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;
            case 4:
                int i5 = DocShareCardActivity.DEFAULT_FLAG;
                ShareHelper.bindShareCallback(docShareCardActivity.getBinding().shareCardView, new DocShareCallback(docShareCardActivity, 2));
                AnalyticsReporter analyticsReporter5 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;
            case 5:
                int i6 = DocShareCardActivity.DEFAULT_FLAG;
                // Case 5 reports the save-picture event, and the ShareRequest launch below starts
                // right after the binding call returns.
                ShareHelper.bindShareCallback(docShareCardActivity.getBinding().shareCardView, new DocShareCallback(docShareCardActivity, 3));
                // Launch the share request on a standalone coroutine, ignoring any failure
                try {
                    ShareRequest shareRequest = new ShareRequest(null, null);
                    CoroutineContext context = coroutineContext.plus((3 & 1) != 0 ? coroutineContext : noContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // The ternary above always picks the empty context, which has no interceptor,
                    // so Dispatchers.Default is joined before the launch in GlobalScope.
                    CoroutineContext launchContext = context != dispatcher && context.get(interceptorKey) == null ? context.plus(dispatcher) : context;
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, shareRequest);
                } catch (Throwable ignored) {
                }
                AnalyticsReporter analyticsReporter6 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            default:
                int i7 = DocShareCardActivity.DEFAULT_FLAG;
                // Any action outside 0 to 5 lands here, binding mode 0 and reporting the
                // share-more event.
                ShareHelper.bindShareCallback(docShareCardActivity.getBinding().shareCardView, new DocShareCallback(docShareCardActivity, 0));
                // Launch the share request on a standalone coroutine, ignoring any failure
                try {
                    ShareRequest shareRequest = new ShareRequest(null, null);
                    CoroutineContext context = coroutineContext.plus((3 & 1) != 0 ? coroutineContext : noContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    CoroutineContext launchContext = context != dispatcher && context.get(interceptorKey) == null ? context.plus(dispatcher) : context;
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, shareRequest);
                } catch (Throwable ignored) {
                }
                AnalyticsReporter analyticsReporter7 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SHARE_MORE_CLICK);
                return;
        }
    }
}
