package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for UserRepository.importBook; setting label's sign bit tells that method to
 * resume this frame instead of starting a new call.
 */
public final class BookImportContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final UserRepository owner;

    public BookImportContinuation(UserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.importBook(null, null, this);
    }
}
