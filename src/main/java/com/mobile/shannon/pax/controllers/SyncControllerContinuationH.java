/*
 * Resumes a suspended BookReadRepository.requestRefresh call: invokeSuspend stores the result and
 * calls requestRefresh again with this object as its continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class SyncControllerContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final BookReadRepository apiServiceHolder;
    Object savedObj0;

    public SyncControllerContinuationH(BookReadRepository apiServiceHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags re-entry while the step stays in the low bits, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.apiServiceHolder.requestRefresh(0, false, null, this);
    }
}
