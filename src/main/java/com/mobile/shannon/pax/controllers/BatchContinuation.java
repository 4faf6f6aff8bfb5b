/*
 * Holds the suspension state for BookReadRepository.requestComments between suspensions.
 * invokeSuspend stores the delivered value in result and calls requestComments again with this
 * object, so the method can continue from label and savedArg0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    final BookReadRepository repository;
    Object savedArg0;
    int label;
    Object result;

    public BatchContinuation(BookReadRepository bookReadRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = bookReadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestComments(null, null, null, null, this, null);
    }
}
