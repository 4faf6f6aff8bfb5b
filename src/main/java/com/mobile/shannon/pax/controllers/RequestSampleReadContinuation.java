/*
 * Suspension frame for BookReadRepository.requestSampleRead, keeping its step index, one saved
 * local and the latest resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestSampleReadContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final BookReadRepository owner;

    public RequestSampleReadContinuation(BookReadRepository bookReadRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = bookReadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit flags a resume without changing the step stored below it.
        label |= Integer.MIN_VALUE;
        return owner.requestSampleRead(null, null, null, this);
    }

}
