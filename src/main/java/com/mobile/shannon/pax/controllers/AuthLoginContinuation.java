/*
 * Resume frame for WordRepository.login, holding three saved slots, the step label and the last
 * result across a suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthLoginContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    int label;
    final WordRepository owner;

    public AuthLoginContinuation(WordRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption of the existing frame rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.login(null, null, null, null, null, this);
    }
}
