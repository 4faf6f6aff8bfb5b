/*
 * Carries two saved values, the result and a step label while AigcController.loadReader waits,
 * then calls it again with itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderLoadContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ AigcController this$0;

    public ReaderLoadContinuation(AigcController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Resume flag, so the method reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadReader(null, null, null, this);
    }
}
