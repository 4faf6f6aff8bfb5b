/*
 * Suspension frame for AccountController.fetchStatus, keeping its step index, one saved local and
 * the latest resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStatusContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final AccountController owner;

    public FetchStatusContinuation(AccountController serviceController, ContinuationImpl continuation) {
        super(continuation);
        owner = serviceController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is added, so the step in the low bits is kept.
        label |= Integer.MIN_VALUE;
        return owner.fetchStatus(null, this);
    }

}
