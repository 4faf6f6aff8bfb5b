/*
 * Resume frame for WordRepository.fetchAuthToken, storing one saved slot, the label and the value
 * handed back on resumption.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthTokenContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final WordRepository owner;

    public AuthTokenContinuation(WordRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in the sign bit lets fetchAuthToken tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAuthToken(null, this);
    }
}
