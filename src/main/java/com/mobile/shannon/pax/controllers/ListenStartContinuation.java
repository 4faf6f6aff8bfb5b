/*
 * Keeps two saved slots, the result and a step label for DocSyncManager.syncFileMetadata, and
 * calls that method again with itself when the awaited work completes.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListenStartContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ DocSyncManager this$0;

    public ListenStartContinuation(DocSyncManager $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks a resume so the method reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncFileMetadata(0L, null, null, null, this);
    }
}
