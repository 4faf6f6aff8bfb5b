/*
 * Resumes DocSyncManager.syncH5Doc after it suspends: invokeSuspend stores the result and
 * re-enters syncH5Doc with this object, which has three saved slots.
 */
package com.mobile.shannon.pax.controllers;

public final class ReaderControllerContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocSyncManager docSyncManager;
    Object savedObj0;
    Object savedObj1;
    Object savedObj2;

    public ReaderControllerContinuationC(DocSyncManager docSyncManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.docSyncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume and keeps the step, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.docSyncManager.syncH5Doc(null, null, this);
    }
}
