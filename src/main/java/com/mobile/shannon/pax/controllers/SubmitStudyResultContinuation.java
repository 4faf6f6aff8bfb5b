/*
 * Suspension frame for UserRepository.submitStudyResult, holding its step index, one saved local
 * and the latest resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitStudyResultContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserRepository owner;

    public SubmitStudyResultContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this call as a resume, and the low bits keep the step.
        label |= Integer.MIN_VALUE;
        return owner.submitStudyResult(null, this);
    }

}
