/*
 * Holds four saved values, the result and a step label while DocSyncManager.moveDocs is suspended,
 * and calls that method again with itself on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSyncContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ DocSyncManager this$0;

    public NoteSyncContinuation(DocSyncManager $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags this object as resuming so that it is reused.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.moveDocs(null, 0L, null, null, null, this);
    }
}
