/*
 * Suspension frame for UserRepository.uploadShareRecord, holding its step index, one saved local
 * and the latest resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadShareRecordContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserRepository owner;

    public UploadShareRecordContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this as a resume, and the lower bits still give the step.
        label |= Integer.MIN_VALUE;
        return owner.uploadShareRecord(null, null, this);
    }

}
