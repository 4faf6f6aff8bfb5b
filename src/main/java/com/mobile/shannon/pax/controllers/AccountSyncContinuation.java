/*
 * Keeps the state of a suspended BookReadRepository.requestReadSearch call (one saved slot, the
 * result and a step label) and, when resumed, calls that method again with itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountSyncContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ BookReadRepository this$0;

    public AccountSyncContinuation(BookReadRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this object as resuming, so the method reuses it instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestReadSearch(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
