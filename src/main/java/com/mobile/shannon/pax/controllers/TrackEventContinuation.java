/*
 * Suspension frame for UserRepository.trackEvent, holding its step index, one saved local and the
 * last resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackEventContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserRepository owner;

    /**
     * Unlike most frames in this package, this one accepts any Continuation as its caller, not
     * only a ContinuationImpl.
     */
    public TrackEventContinuation(UserRepository userSessionManager, Continuation continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags a resume, and the low bits keep the step.
        label |= Integer.MIN_VALUE;
        return owner.trackEvent(null, null, null, this);
    }

}
