/*
 * Holds the paused state of DocSyncManager.uploadDocument: label records the step reached, result
 * the value delivered on resume, and L$0 to L$2 three locals kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadDocumentContinuation extends ContinuationImpl {

    Object L$0;

    Object L$1;

    Object L$2;

    int label;

    Object result;

    final DocSyncManager this$0;

    public UploadDocumentContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes uploadDocument by passing this object; the method restores its step from label
        // and its locals from the three L$ fields.
        return this.this$0.uploadDocument(null, null, null, this);
    }
}
