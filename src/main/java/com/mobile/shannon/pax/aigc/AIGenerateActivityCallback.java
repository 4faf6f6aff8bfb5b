/*
 * One callback type whose variant picks among three jobs for AIGenerateActivity. Variant 0 takes
 * an Integer position and smooth-scrolls the list to it. Variant 1 cancels the running generate
 * job and hides the progress bar and next button. Any other variant takes a CreateDocResponse,
 * dismisses the loading dialog, opens the writing web page for the new pax id in the WORK folder,
 * and finishes the activity.
 */
package com.mobile.shannon.pax.aigc;

import com.mobile.shannon.pax.entity.doc.CreateDocResponse;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.media.audioplay.CenterLinearLayoutManager;
import com.mobile.shannon.pax.share.ShareHelper;
import com.mobile.shannon.pax.util.dialog.DialogHelper;


public final class AIGenerateActivityCallback implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int variant;
    public final AIGenerateActivity activity;

    public AIGenerateActivityCallback(AIGenerateActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        AIGenerateActivity activity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    // The argument must be a non-null Integer; anything else throws on the cast or
                    // on unboxing.
                    int position = (Integer) o;
                    CenterLinearLayoutManager centerLinearLayoutManager = activity.layoutManager;
                    // The layout manager may not be set yet, and in that case no scroll happens.
                    if (centerLinearLayoutManager != null) {
                        centerLinearLayoutManager.smoothScrollToPosition(activity.getBinding().mListRv, null, position);
                    }
                    return unit;
                }
            case 1:
                {
                    kotlinx.coroutines.Job job = activity.getGenerateJob();
                    if (job != null) {
                        // A null cause cancels with the default cancellation exception; an absent
                        // job means nothing is running.
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    // Both views are hidden even when there was no job to cancel.
                    viewutil.ViewUtils.setGone(activity.getBinding().mProgressBar, true);
                    viewutil.ViewUtils.setGone(activity.getBinding().mNextBtn, true);
                    return unit;
                }
            default:
                {
                    // Unlike the other branches, the argument here must be a CreateDocResponse.
                    CreateDocResponse response = (CreateDocResponse) o;
                    DialogHelper.dismissLoading();
                    long paxId = response.getPax_id();
                    Long folderId = PaxFolderType.WORK.getId();
                    ShareHelper.startWritingWeb$default(activity, paxId, folderId, null, 24);
                    activity.finish();
                    return unit;
                }
        }
    }
}
