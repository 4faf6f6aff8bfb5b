/*
 * Resumes a suspended BookReadRepository.queryReadResponse call: the result is stored and
 * queryReadResponse runs again with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class SyncControllerContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final BookReadRepository apiServiceHolder;
    Object savedObj0;

    public SyncControllerContinuationD(BookReadRepository apiServiceHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the resume without losing the step; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.apiServiceHolder.queryReadResponse(null, this);
    }
}
