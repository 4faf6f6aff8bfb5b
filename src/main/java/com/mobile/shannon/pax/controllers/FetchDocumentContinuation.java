/*
 * Holds the paused state of DocumentController.fetchDocument: label records the step, result the
 * value delivered on resume, and L$0 one local kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDocumentContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final DocumentController this$0;

    public FetchDocumentContinuation(DocumentController documentController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchDocument with this continuation so it continues from label and reloads
        // its saved local.
        return this.this$0.fetchDocument(null, this);
    }
}
