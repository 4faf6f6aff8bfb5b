/*
 * Resumes BookReadRepository.saveBookToDatabase after suspension by storing the result and calling
 * saveBookToDatabase again with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class SyncControllerContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final BookReadRepository apiServiceHolder;
    Object savedObj0;

    public SyncControllerContinuationE(BookReadRepository apiServiceHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit flags re-entry while the low bits keep the step, e.g. 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.apiServiceHolder.saveBookToDatabase(null, this);
    }
}
