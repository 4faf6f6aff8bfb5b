/*
 * Click handler for the remote PDF screen: type 0 launches RemotePdfCollectTask in the activity's
 * coroutine scope, and every other type finishes the activity.
 */
package com.mobile.shannon.pax.pdf;

import android.view.View;

import kotlinx.coroutines.BuildersKt;

public final class RemotePdfClickListener implements View.OnClickListener {
    public final int type;
    public final RemotePDFActivity activity;

    public RemotePdfClickListener(RemotePDFActivity remotePDFActivity, int i) {
        this.type = i;
        this.activity = remotePDFActivity;
    }

    @Override
    public final void onClick(View view) {
        RemotePDFActivity remotePDFActivity = this.activity;
        // The activity itself serves as the CoroutineScope, so the launched task is bound to that
        // scope's lifetime.
        switch (this.type) {
            case 0:
                BuildersKt.launch(remotePDFActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemotePdfCollectTask(remotePDFActivity, null));
                return;
            default:
                remotePDFActivity.finish();
                return;
        }
    }
}
