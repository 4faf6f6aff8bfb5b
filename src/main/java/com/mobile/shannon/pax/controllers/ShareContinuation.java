/*
 * Holds the paused state of DocSyncManager.fetchWorkFiles and calls that method again with itself
 * when the awaited work completes.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ DocSyncManager this$0;

    public ShareContinuation(DocSyncManager $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Resume flag in the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWorkFiles(null, this);
    }
}
