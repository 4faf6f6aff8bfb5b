package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for UserRepository.filterBooks; the flagged label makes the callee continue
 * this frame, with result holding the suspended step's outcome.
 */
public final class BookFilterContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final UserRepository owner;

    public BookFilterContinuation(UserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.filterBooks(null, null, this);
    }
}
