package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for UserRepository.clearBooks, which takes no arguments, so only label and
 * result are kept across suspension.
 */
public final class BookClearContinuation extends ContinuationImpl {
    int label;
    Object result;
    final UserRepository owner;

    public BookClearContinuation(UserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearBooks(this);
    }
}
