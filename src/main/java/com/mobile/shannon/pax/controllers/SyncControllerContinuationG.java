/*
 * Resumes BookReadRepository.requestReadResponse after it suspends: the delivered result is stored
 * and the method re-entered with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class SyncControllerContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final BookReadRepository apiServiceHolder;
    Object savedObj0;

    public SyncControllerContinuationG(BookReadRepository apiServiceHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The continuation sits in the fifth argument position, followed by one more argument,
        // matching requestReadResponse's parameter order.
        return this.apiServiceHolder.requestReadResponse(null, null, null, null, this, null);
    }
}
