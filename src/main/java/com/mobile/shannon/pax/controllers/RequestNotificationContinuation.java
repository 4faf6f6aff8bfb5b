/*
 * Suspension frame for BookReadRepository.requestNotification, holding its step index, one saved
 * local and the value delivered on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestNotificationContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final BookReadRepository owner;

    public RequestNotificationContinuation(BookReadRepository bookReadRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = bookReadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is added, so the recorded step is kept in the low bits.
        label |= Integer.MIN_VALUE;
        return owner.requestNotification(0, null, null, this);
    }

}
