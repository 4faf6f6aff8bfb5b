/*
 * Holds the paused state of AigcController.saveBookmark with two saved values and, on resume,
 * calls that method again with itself as the continuation.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderBookmarkContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ AigcController this$0;

    public ReaderBookmarkContinuation(AigcController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags a resume while keeping the step index.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveBookmark(null, null, null, this);
    }
}
