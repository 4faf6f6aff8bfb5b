/*
 * Holds the paused state of DocumentController.saveDocument: label records the step reached,
 * result the resumed value, and L$0 and L$1 two locals kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveDocumentContinuation extends ContinuationImpl {

    Object L$0;

    Object L$1;

    int label;

    Object result;

    final DocumentController this$0;

    public SaveDocumentContinuation(DocumentController documentController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveDocument with this object so it continues from label and restores both L$
        // fields.
        return this.this$0.saveDocument(null, null, null, null, this);
    }
}
