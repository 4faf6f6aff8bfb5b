/*
 * Holds the paused state of DocumentController.fetchDocumentList, with label for the step reached,
 * result for the resumed value and L$0 for one saved local.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDocumentListContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final DocumentController this$0;

    public FetchDocumentListContinuation(DocumentController documentController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchDocumentList by passing this continuation; the method continues from label
        // and reloads L$0.
        return this.this$0.fetchDocumentList(null, 0, null, null, null, this);
    }
}
