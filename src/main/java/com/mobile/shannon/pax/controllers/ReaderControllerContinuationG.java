/*
 * Resumes DocSyncManager.findLocalDocWithContent after suspension by storing the result and
 * re-entering the method with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class ReaderControllerContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocSyncManager docSyncManager;
    Object savedObj0;

    public ReaderControllerContinuationG(DocSyncManager docSyncManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.docSyncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags re-entry without losing the step, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.docSyncManager.findLocalDocWithContent(null, this);
    }
}
