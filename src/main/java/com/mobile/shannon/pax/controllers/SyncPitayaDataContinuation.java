/*
 * Suspension frame for UserRepository.syncPitayaData, keeping its step index, one saved local and
 * the value from the last resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPitayaDataContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserRepository owner;

    public SyncPitayaDataContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, and the lower bits hold the step.
        label |= Integer.MIN_VALUE;
        return owner.syncPitayaData(null, this);
    }

}
