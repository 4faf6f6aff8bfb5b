package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for UserRepository.refreshBook; the null argument on re-entry is a placeholder,
 * since the saved value is kept in savedArg0.
 */
public final class BookRefreshContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final UserRepository owner;

    public BookRefreshContinuation(UserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshBook(null, this);
    }
}
