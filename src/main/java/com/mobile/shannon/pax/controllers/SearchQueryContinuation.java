/*
 * Holds two saved values, the result and a step label for AccountController.requestWithCallback,
 * and calls that method again with itself when resumed.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchQueryContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ AccountController this$0;

    public SearchQueryContinuation(AccountController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume, and the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestWithCallback(null, null, null, null, this);
    }
}
