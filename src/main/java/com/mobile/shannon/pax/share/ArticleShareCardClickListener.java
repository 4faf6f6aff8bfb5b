/*
 * Dispatches one share-card button click for the article share screen, with the int action chosen
 * at construction picking the path. Actions 0 and 1 render the poster container to a bitmap and
 * pass it straight to the application's shareImage along with a discover_type/discover_id map.
 * Actions 2, 3, 5 and 6 first go through ShareUtils.requestSaveImagePermission with an
 * ArticleShareActionHandler, and 5 and 6 also fire a background ShareRequest. Action 4 opens the
 * URL share dialog. Each of actions 0 to 6 reports one SHARE analytics event after its share call,
 * and any other action finishes the activity.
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

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ArticleShareCardClickListener implements View.OnClickListener {
    /**
     * Read on every click rather than cached, so one activity can register a separate listener
     * instance per button with a different value.
     */
    public final int action;
    /**
     * Supplies the poster binding and the footer, content, title and subtitle texts, all read
     * inside onClick so each click sees the screen's current values.
     */
    public final ArticleShareCardActivity activity;

    public ArticleShareCardClickListener(ArticleShareCardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PaxApplication application = com.mobile.shannon.pax.PaxApplication.instance;
                // drawToBitmap from core-ktx renders the view as currently drawn into a new
                // ARGB_8888 bitmap and throws if the view has not been laid out yet, so this only
                // works once the poster is on screen.
                Bitmap bitmap = androidx.core.view.ViewKt.drawToBitmap(this.activity.getBinding().mPosterContainer, Bitmap.Config.ARGB_8888);
                String discoverType = this.activity.getFooterText();
                String discoverId = this.activity.getContentText();
                // Actions 0 and 1 differ only in this boolean: false here goes with the
                // WECHAT_FRIEND event and true in action 1 goes with the WECHAT_MOMENT event.
                application.shareImage(bitmap, false,
                        kotlin.collections.MapsKt.mapOf(new Pair<String, String>("discover_type", discoverType),
                                new Pair<String, String>("discover_id", discoverId)));
                // The event is reported after shareImage returns, so an exception from the share
                // call skips the analytics report.
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            }
            case 1: {
                PaxApplication application = com.mobile.shannon.pax.PaxApplication.instance;
                Bitmap bitmap = androidx.core.view.ViewKt.drawToBitmap(this.activity.getBinding().mPosterContainer, Bitmap.Config.ARGB_8888);
                String discoverType = this.activity.getFooterText();
                String discoverId = this.activity.getContentText();
                application.shareImage(bitmap, true,
                        kotlin.collections.MapsKt.mapOf(new Pair<String, String>("discover_type", discoverType),
                                new Pair<String, String>("discover_id", discoverId)));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            }
            case 2: {
                // The handler's second argument is its own numbering, not this listener's action:
                // action 2 passes 0, action 3 passes 3, action 5 passes 1 and action 6 passes 2.
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().mPosterContainer,
                        new ArticleShareActionHandler(this.activity, 0));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;
            }
            case 3: {
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().mPosterContainer,
                        new ArticleShareActionHandler(this.activity, 3));
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;
            }
            case 4: {
                ShareUtils.showReadShareDialog(this.activity, this.activity.getSubtitleText(),
                        this.activity.getTitleText(), "Read Faster, Write Smarter",
                        this.activity.getFooterText(), this.activity.getContentText(), false);
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_URL_CLICK);
                return;
            }
            case 5: {
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().mPosterContainer,
                        new ArticleShareActionHandler(this.activity, 1));
                String discoverType = this.activity.getFooterText();
                String discoverId = this.activity.getContentText();
                // The map is filled from the footer text under discover_type and the content text
                // under discover_id, the same pairing actions 0 and 1 send to shareImage.
                Map<String, String> discoverInfo = kotlin.collections.MapsKt.mapOf(
                        new Pair<String, String>("discover_type", discoverType),
                        new Pair<String, String>("discover_id", discoverId));
                try {
                    // GlobalScope is not tied to the activity, so the request keeps running even
                    // if the activity finishes right after the click.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ShareRequest(discoverInfo, null));
                } catch (Throwable ignored) {
                    // Errors while starting the request are ignored.
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            }
            case 6: {
                ShareUtils.requestSaveImagePermission(this.activity.getBinding().mPosterContainer,
                        new ArticleShareActionHandler(this.activity, 2));
                String discoverType = this.activity.getFooterText();
                String discoverId = this.activity.getContentText();
                Map<String, String> discoverInfo = kotlin.collections.MapsKt.mapOf(
                        new Pair<String, String>("discover_type", discoverType),
                        new Pair<String, String>("discover_id", discoverId));
                try {
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ShareRequest(discoverInfo, null));
                } catch (Throwable ignored) {
                    // Errors while starting the request are ignored.
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SHARE_MORE_CLICK);
                return;
            }
            // Any action outside 0 to 6, for example 7 or -1, ends up here and closes the activity
            // without reporting an event.
            default: {
                this.activity.finish();
                return;
            }
        }
    }
}
