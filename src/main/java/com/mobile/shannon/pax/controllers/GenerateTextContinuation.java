/*
 * Suspension frame for AigcController.generateText, keeping its step index, one saved local and
 * the value passed in on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateTextContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final AigcController owner;

    public GenerateTextContinuation(AigcController aIGenerateController, ContinuationImpl continuation) {
        super(continuation);
        owner = aIGenerateController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR with the sign bit flags the resume, and the step count stays in the low bits.
        label |= Integer.MIN_VALUE;
        return owner.generateText(null, null, this);
    }

}
