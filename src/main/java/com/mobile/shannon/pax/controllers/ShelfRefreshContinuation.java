/*
 * Four saved values, the result and a step label keep the progress of WordRepository.queryWords
 * while it is suspended. invokeSuspend calls that method again with this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShelfRefreshContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ WordRepository this$0;

    public ShelfRefreshContinuation(WordRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks a resume so that the object is reused.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryWords(null, this);
    }
}
