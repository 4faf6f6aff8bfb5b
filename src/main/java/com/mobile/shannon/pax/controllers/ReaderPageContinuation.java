/*
 * When resumed, stores the incoming result and calls AigcController.loadPage again with this
 * continuation, so it continues from the saved step.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderPageContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    /**
     * Every resume targets this controller instance.
     */
    final /* synthetic */ AigcController this$0;

    public ReaderPageContinuation(AigcController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPage(null, null, null, this);
    }
}
