/*
 * Resumes DocSyncManager.requestSampleReadDoc after suspension: the delivered result is stored and
 * the method re-entered with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class ReaderControllerContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocSyncManager docSyncManager;
    Object savedObj0;

    public ReaderControllerContinuationE(DocSyncManager docSyncManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.docSyncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the step and sets the top bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.docSyncManager.requestSampleReadDoc(null, 0L, null, this);
    }
}
