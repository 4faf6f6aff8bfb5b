/*
 * Resume frame for WordRepository.refreshAuth, carrying one saved slot plus the label and result
 * while the call is suspended.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthRefreshContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final WordRepository owner;

    public AuthRefreshContinuation(WordRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Zero and null are filler arguments; the flagged label makes refreshAuth continue from
        // this frame.
        return this.owner.refreshAuth(0, null, this);
    }
}
