/*
 * Holds the paused state of DocSyncManager.fetchDocumentById, with label for the step reached,
 * result for the resumed value and L$0 for one saved local.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDocumentByIdContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final DocSyncManager this$0;

    public FetchDocumentByIdContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchDocumentById by passing this object; the method picks up at the step in
        // label and reloads L$0.
        return this.this$0.fetchDocumentById(0L, null, this);
    }
}
