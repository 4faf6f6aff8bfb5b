/*
 * Resume state for ResourceController.downloadToFile: invokeSuspend stores the delivered value,
 * flags the label and calls the method again with this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderChapterContinuation extends ContinuationImpl {
    /**
     * Values kept alive across the suspension point.
     */
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ ResourceController this$0;

    public ReaderChapterContinuation(ResourceController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadToFile(0L, null, null, null, this);
    }
}
