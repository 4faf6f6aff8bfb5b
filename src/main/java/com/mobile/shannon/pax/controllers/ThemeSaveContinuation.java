/*
 * Resume state for BookReadRepository.requestPaperCheck: it stores the incoming result, flags the
 * label and calls the method again with itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeSaveContinuation extends ContinuationImpl {
    /**
     * Value kept across the suspension.
     */
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ BookReadRepository this$0;

    public ThemeSaveContinuation(BookReadRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestPaperCheck(0L, 0, 0, null, this);
    }
}
