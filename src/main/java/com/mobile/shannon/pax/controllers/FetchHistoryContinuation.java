/*
 * Suspension frame for AigcController.fetchHistory, holding its step index, one saved local and
 * the latest resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchHistoryContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final AigcController owner;

    public FetchHistoryContinuation(AigcController aIGenerateController, ContinuationImpl continuation) {
        super(continuation);
        owner = aIGenerateController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set to mark a resume, and the low bits keep the step to continue from.
        label |= Integer.MIN_VALUE;
        return owner.fetchHistory(null, this);
    }

}
