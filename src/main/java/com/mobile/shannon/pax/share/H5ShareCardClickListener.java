/*
 * Handles share-card clicks on the H5 share screen, with the constructor's action value selecting
 * one branch per click. Every branch except finishing captures the binding's posterContainer:
 * either directly through a SeekBarChangeListener snapshot handed to the application's shareImage,
 * or through ShareUtils.requestSaveImagePermission with a callback. Actions 0 and 1 also launch a
 * ShareRequest with no extra data. Each branch except finish reports its SHARE analytics event
 * after starting the share.
 */
package com.mobile.shannon.pax.share;

import android.view.View;

import com.mobile.shannon.pax.aigc.AigcCallback;
import com.mobile.shannon.pax.common.ShareRequest;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import app.tts.SeekBarChangeListener;

public final class H5ShareCardClickListener implements View.OnClickListener {
    public final int action;
    public final H5ShareCardActivity activity;

    public H5ShareCardClickListener(H5ShareCardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Unlike the other permission branches, action 0 hands an AigcCallback instead of
                // a ShareActionHandler to the permission request.
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().posterContainer, new AigcCallback(29));
                try {
                    // Both ShareRequest arguments are null here, so no discover map is sent,
                    // unlike the article screen; a Throwable thrown while launching is dropped and
                    // the click still reports its event.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ShareRequest(null, null));
                } catch (Throwable ignored) {
                    // Errors while starting the request are ignored.
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            }
            case 1: {
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().posterContainer,
                        new ShareActionHandler(this.activity, 0));
                try {
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ShareRequest(null, null));
                } catch (Throwable ignored) {
                    // Errors while starting the request are ignored.
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SHARE_MORE_CLICK);
                return;
            }
            // Finishing is action 2 here, not the fallback, so an unexpected action value never
            // closes this screen.
            case 2: {
                this.activity.finish();
                return;
            }
            case 3: {
                // Passing null as the third argument means this share carries no extra discover
                // data; false goes with the WECHAT_FRIEND event and true in action 4 with
                // WECHAT_MOMENT.
                com.mobile.shannon.pax.PaxApplication.instance.shareImage(
                        new SeekBarChangeListener(this.activity.getBinding().posterContainer).snapshot(), false, null);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            }
            case 4: {
                com.mobile.shannon.pax.PaxApplication.instance.shareImage(
                        new SeekBarChangeListener(this.activity.getBinding().posterContainer).snapshot(), true, null);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            }
            case 5: {
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().posterContainer,
                        new ShareActionHandler(this.activity, 1));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;
            }
            // Every value other than 0 to 5, including 6 and any out-of-range number, runs the
            // permission request with handler code 2 and reports QQ_MOMENT.
            default: {
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().posterContainer,
                        new ShareActionHandler(this.activity, 2));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;
            }
        }
    }
}
