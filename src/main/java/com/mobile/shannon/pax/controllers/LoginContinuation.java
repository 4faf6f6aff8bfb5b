/*
 * Resuming stores the delivered value, flags the label and calls
 * UserRepository.loginByThirdPartyBind again with this object, so the method restores its three
 * saved values and jumps to the recorded step.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.loginByThirdPartyBind, with three saved slots kept across
 * suspension.
 */
public final class LoginContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    /* synthetic */ Object result;
    int label;
    /**
     * Fixed at construction, so every resume goes back to this repository instance.
     */
    final /* synthetic */ UserRepository this$0;

    public LoginContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginByThirdPartyBind(null, null, null, null, null, this);
    }
}
