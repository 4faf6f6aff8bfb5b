/*
 * Suspension frame for AigcController.streamCompletion, with two saved-local slots, its step index
 * and the value from the latest resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamCompletionContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object result;
    final AigcController owner;

    public StreamCompletionContinuation(AigcController aIGenerateController, ContinuationImpl continuation) {
        super(continuation);
        owner = aIGenerateController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags a resume while the low bits keep the step that streamCompletion
        // continues from.
        label |= Integer.MIN_VALUE;
        return owner.streamCompletion(null, null, null, this);
    }

}
