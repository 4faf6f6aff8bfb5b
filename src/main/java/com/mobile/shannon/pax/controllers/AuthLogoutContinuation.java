/*
 * Resume frame for WordRepository.logout; one saved slot, the label and the delivered result are
 * kept between suspension points.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthLogoutContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final WordRepository owner;

    public AuthLogoutContinuation(WordRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null argument only fills the parameter; the flagged label makes logout continue from
        // this frame.
        return this.owner.logout(null, this);
    }
}
