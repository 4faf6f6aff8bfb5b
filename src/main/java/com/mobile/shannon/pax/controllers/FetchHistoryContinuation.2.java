/*
 * Holds the paused state of AigcController.fetchHistory: label records the step reached, result
 * the value delivered on resume, and L$0 one local kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchHistoryContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final AigcController this$0;

    public FetchHistoryContinuation(AigcController aigcController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aigcController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchHistory with this object so it resumes at label and restores L$0.
        return this.this$0.fetchHistory(0, null, this);
    }
}
