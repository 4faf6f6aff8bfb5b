/*
 * Dispatches clicks on the long-picture share card screen: the integer action fixed at
 * construction picks which branch of onClick runs. A branch either closes the activity, opens a
 * compression-ratio picker, hands the rendered long picture to PaxApplication.shareImage, passes a
 * LongPicShareCallback to ShareHelper.bindLongPicCallback, or saves the picture to the album.
 * After the close and picker branches, every branch logs an analytics event under the SHARE
 * category. The save and default branches also start a ShareRequest coroutine in GlobalScope.
 * Views are read from the activity's binding at click time, so the listener keeps only the
 * activity and the code.
 */
package com.mobile.shannon.pax.share;

import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.common.ShareRequest;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo;
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs;
import com.mobile.shannon.pax.util.AlbumImageSaver;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Instances never change after construction, so a view that needs a different behaviour needs its
 * own instance built with that action code.
 */
public final class DocGenClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes, 1 opens the ratio picker, 2 to 6 share or save, and
     * any other value, for example 7 or -1, falls to the default share-more branch.
     */
    public final int action;
    /**
     * Read through getBinding() on each click, so the activity's views must exist by the time a
     * click arrives.
     */
    public final DocGenLongPicShareCardActivity activity;

    public DocGenClickListener(DocGenLongPicShareCardActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CoroutineContext.Key<ContinuationInterceptor> interceptorKey = ContinuationInterceptor.Key;
        EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        EmptyCoroutineContext noContext = null;
        DocGenLongPicShareCardActivity docGenLongPicShareCardActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = DocGenLongPicShareCardActivity.DEFAULT_FLAG;
                // Closing only ends the activity; no analytics event is reported for it.
                docGenLongPicShareCardActivity.finish();
                return;
            case 1:
                int i2 = DocGenLongPicShareCardActivity.DEFAULT_FLAG;
                // Offers ratios 10 to 100 in steps of 10 as strings and preselects the view's
                // current percentage converted with String.valueOf, so a current value of 70 shows
                // as "70". The choice goes to a LongPicShareCallback built with mode 2.
                WordReciteDialogs.showOptionPicker(docGenLongPicShareCardActivity, docGenLongPicShareCardActivity.getString(R.string.picture_compression_ratio),
                        docGenLongPicShareCardActivity.getString(R.string.picture_compression_ratio_hint),
                        kotlin.collections.CollectionsKt.arrayListOf(new String[]{"10", "20", "30", "40", "50", "60", "70", "80", "90",
                        "100"}), String.valueOf(docGenLongPicShareCardActivity.getBinding().longPicView.getGenPicCompressPercentage()), new LongPicShareCallback(docGenLongPicShareCardActivity, 2));
                return;
            case 2:
                int i3 = DocGenLongPicShareCardActivity.DEFAULT_FLAG;
                PaxApplication paxApplication2 = PaxApplication.instance;
                // getLongPicBitmap() is read at click time, so the shared image reflects the
                // view's current state. The flag is false here and true in case 3, and the two
                // branches report different events to match. No callback is passed.
                PaxApplication.instance.shareImage(docGenLongPicShareCardActivity.getBinding().longPicView.getLongPicBitmap(), false, null);
                AnalyticsReporter analyticsReporter2 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_FRIEND_CLICK);
                return;
            case 3:
                int i4 = DocGenLongPicShareCardActivity.DEFAULT_FLAG;
                PaxApplication paxApplication3 = PaxApplication.instance;
                PaxApplication.instance.shareImage(docGenLongPicShareCardActivity.getBinding().longPicView.getLongPicBitmap(), true, null);
                AnalyticsReporter analyticsReporter3 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_WECHAT_MOMENT_CLICK);
                return;
            case 4:
                int i5 = DocGenLongPicShareCardActivity.DEFAULT_FLAG;
                // Unlike cases 2 and 3, no bitmap is taken here; the view and a
                // LongPicShareCallback with mode 0 go to ShareHelper. Case 5 differs only in mode
                // 3 and the event it logs.
                ShareHelper.bindLongPicCallback(docGenLongPicShareCardActivity.getBinding().longPicView, new LongPicShareCallback(docGenLongPicShareCardActivity, 0));
                AnalyticsReporter analyticsReporter4 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_FRIEND_CLICK);
                return;
            case 5:
                int i6 = DocGenLongPicShareCardActivity.DEFAULT_FLAG;
                ShareHelper.bindLongPicCallback(docGenLongPicShareCardActivity.getBinding().longPicView, new LongPicShareCallback(docGenLongPicShareCardActivity, 3));
                AnalyticsReporter analyticsReporter5 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_QQ_MOMENT_CLICK);
                return;
            case 6:
                int i7 = DocGenLongPicShareCardActivity.DEFAULT_FLAG;
                // The file name is lumio_share_card_ followed by the millisecond clock, so saves
                // made in different milliseconds get different names.
                LocalShareImageInfo saveImage = AlbumImageSaver.saveImage(docGenLongPicShareCardActivity.getBinding().longPicView.getLongPicBitmap(),
                        "lumio_share_card_" + System.currentTimeMillis());
                // Code 0 means success and shows the fixed saved-file message; any other code
                // shows the message the saver returned. The branch goes on either way, so the
                // request and the event below also run after a failed save.
                if (saveImage.getCode() == 0) {
                    int i9 = DocGenLongPicShareCardActivity.DEFAULT_FLAG;
                    PaxApplication paxApplication6 = PaxApplication.instance;
                    PrefUtils.showToast(PaxApplication.instance.getString(R.string.file_saved));
                } else {
                    PrefUtils.showToast(saveImage.getMsg());
                }
                // Launch the share request on a standalone coroutine, ignoring any failure
                try {
                    ShareRequest shareRequest = new ShareRequest(null, null);
                    // (3 & 1) is 1, so the first branch is taken and context stays
                    // EmptyCoroutineContext.
                    CoroutineContext context = coroutineContext.plus((3 & 1) != 0 ? coroutineContext : noContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // The empty context holds no ContinuationInterceptor, so Dispatchers.Default
                    // is added and the ShareRequest block runs on the shared background pool, not
                    // on the main thread.
                    CoroutineContext launchContext = context != dispatcher && context.get(interceptorKey) == null ? context.plus(dispatcher) : context;
                    // GlobalScope is not tied to the activity, so the launched coroutine keeps
                    // running after finish() or a configuration change.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, shareRequest);
                } catch (Throwable ignored) {
                }
                AnalyticsReporter analyticsReporter6 = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SAVE_PICTURE_CLICK);
                return;
            default:
                int i8 = DocGenLongPicShareCardActivity.DEFAULT_FLAG;
                // Every action not matched above lands here: it binds mode 1, then starts the same
                // ShareRequest coroutine as the save branch.
                ShareHelper.bindLongPicCallback(docGenLongPicShareCardActivity.getBinding().longPicView, new LongPicShareCallback(docGenLongPicShareCardActivity, 1));
                // Launch the share request on a standalone coroutine, ignoring any failure
                try {
                    ShareRequest shareRequest = new ShareRequest(null, null);
                    CoroutineContext context = coroutineContext.plus((3 & 1) != 0 ? coroutineContext : noContext);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Same computation as the save branch: the result is EmptyCoroutineContext
                    // plus Dispatchers.Default.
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
