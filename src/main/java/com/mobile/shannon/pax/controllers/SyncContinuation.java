/*
 * Holds the suspension state for BookReadRepository.requestBookPart. On resume, result receives
 * the delivered value and requestBookPart is called again with this object, so the method
 * continues from label with savedArg0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    final BookReadRepository repository;
    Object savedArg0;
    int label;
    Object result;

    public SyncContinuation(BookReadRepository bookReadRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = bookReadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestBookPart(null, null, 0, null, this);
    }
}
