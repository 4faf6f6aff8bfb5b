/*
 * Suspension frame for BookReadRepository.requestCount, with two saved-local slots, its step index
 * and the most recent resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestCountContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object result;
    final BookReadRepository owner;

    public RequestCountContinuation(BookReadRepository bookReadRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = bookReadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this as a resume, and the low bits still say which step comes next.
        label |= Integer.MIN_VALUE;
        return owner.requestCount(0, null, null, null, this);
    }

}
