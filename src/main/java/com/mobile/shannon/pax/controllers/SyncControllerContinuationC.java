/*
 * Resumes BookReadRepository.insertPartContent after suspension; with no saved slots, it only
 * stores the result and re-enters the method.
 */
package com.mobile.shannon.pax.controllers;

public final class SyncControllerContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final BookReadRepository apiServiceHolder;

    public SyncControllerContinuationC(BookReadRepository apiServiceHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // insertPartContent is static, so the repository is passed explicitly as its first
        // argument and this object as continuation.
        return BookReadRepository.insertPartContent(this.apiServiceHolder, null, this);
    }
}
