package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for UserRepository.checkNewNotifications; setting the sign bit of label on
 * resume tells that method to continue this frame instead of starting fresh.
 */
public final class BookFetchContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final UserRepository owner;

    public BookFetchContinuation(UserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkNewNotifications(this);
    }
}
