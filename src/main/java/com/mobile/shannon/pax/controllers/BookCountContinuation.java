package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for UserRepository.countBooks; the flagged label routes execution back into
 * this frame, and result carries the suspended call's outcome.
 */
public final class BookCountContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final UserRepository owner;

    public BookCountContinuation(UserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.countBooks(null, this);
    }
}
