package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for DocSyncManager.fetchWorkFiles, with one saved slot.
 */
public final class ShareContinuation extends c_2 {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ DocSyncManager this$0;

    public ShareContinuation(DocSyncManager $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags fetchWorkFiles' re-entry as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWorkFiles(null, this);
    }
}
