/*
 * Resumes DocSyncManager.importFileDocAsync after it suspends: invokeSuspend stores the delivered
 * result and re-enters the method with this object, which holds a boolean slot and two object
 * slots.
 */
package com.mobile.shannon.pax.controllers;

public final class ReaderControllerContinuationI extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    boolean Z$0;
    int label;
    Object result;
    final DocSyncManager docSyncManager;
    Object savedObj0;
    Object savedObj1;

    public ReaderControllerContinuationI(DocSyncManager docSyncManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.docSyncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags re-entry while the low bits keep the step number, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.docSyncManager.importFileDocAsync(null, null, 0L, false, null, null, this);
    }
}
