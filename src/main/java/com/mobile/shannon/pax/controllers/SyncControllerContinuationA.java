/*
 * Resumes a suspended BookReadRepository.requestPageRange call by storing the result and calling
 * requestPageRange again with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class SyncControllerContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final BookReadRepository apiServiceHolder;
    Object savedObj0;

    public SyncControllerContinuationA(BookReadRepository apiServiceHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume and keeps the step; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.apiServiceHolder.requestPageRange(0, 0, null, this);
    }
}
