/*
 * Holds the paused state of DocumentController.submitTranslationResult, with label for the step
 * reached, result for the value delivered on resume and L$0 for one saved local.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitTranslationResultContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final DocumentController this$0;

    public SubmitTranslationResultContinuation(DocumentController documentController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes submitTranslationResult by passing this continuation; the method picks up at
        // label and reloads L$0.
        return this.this$0.submitTranslationResult(null, null, null, this);
    }
}
