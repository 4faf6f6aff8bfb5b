/*
 * Holds the paused state of AigcController.generateContent: label records the step reached, result
 * the value delivered on resume, and L$0 and L$1 two locals kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateContentContinuation extends ContinuationImpl {

    Object L$0;

    Object L$1;

    int label;

    Object result;

    final AigcController this$0;

    public GenerateContentContinuation(AigcController aigcController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aigcController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters generateContent with this object, which resumes at the step in label and
        // restores both saved locals.
        return this.this$0.generateContent(null, null, null, null, null, null, null, this);
    }
}
