/*
 * Suspension frame for AigcController.fetchQuota, with two saved-local slots, a step index and the
 * most recent resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchQuotaContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object result;
    final AigcController owner;

    public FetchQuotaContinuation(AigcController aIGenerateController, ContinuationImpl continuation) {
        super(continuation);
        owner = aIGenerateController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this call as a resume; the lower bits still hold the step.
        label |= Integer.MIN_VALUE;
        return owner.fetchQuota(null, null, null, this);
    }

}
