/*
 * Resumes BookReadRepository.requestSearchResult after it suspends: invokeSuspend stores the
 * result and re-enters requestSearchResult with this object as its continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class SyncControllerContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final BookReadRepository apiServiceHolder;
    Object savedObj0;

    public SyncControllerContinuationB(BookReadRepository apiServiceHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the top bit and keeps the step number, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.apiServiceHolder.requestSearchResult(null, null, 0, 0, null, null, this);
    }
}
