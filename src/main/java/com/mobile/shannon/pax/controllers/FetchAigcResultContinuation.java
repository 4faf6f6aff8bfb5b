/*
 * Suspension frame for ResourceController.fetchAigcResult, holding its step index, one saved local
 * and the value delivered on the last resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAigcResultContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final ResourceController owner;

    public FetchAigcResultContinuation(ResourceController resourceController, ContinuationImpl continuation) {
        super(continuation);
        owner = resourceController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The flag bit is OR-ed in, so the step stored in the lower bits survives the resume.
        label |= Integer.MIN_VALUE;
        return owner.fetchAigcResult(null, this);
    }

}
