/*
 * Suspension frame for UserRepository.sendFeedback, holding its step index, one saved local and
 * the value from the last resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendFeedbackContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserRepository owner;

    public SendFeedbackContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, and the low bits keep the step.
        label |= Integer.MIN_VALUE;
        return owner.sendFeedback(null, null, null, this);
    }

}
