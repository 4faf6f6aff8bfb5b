package com.mobile.shannon.pax.pdf;

import android.view.View;

import kotlinx.coroutines.w_2;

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
        // Type 0 collects the remote PDF in the activity scope; every other type closes the
        // screen.
        switch (this.type) {
            case 0:
                w_2.m(remotePDFActivity, null, new RemotePdfCollectTask(remotePDFActivity, null), 3);
                return;
            default:
                remotePDFActivity.finish();
                return;
        }
    }
}
