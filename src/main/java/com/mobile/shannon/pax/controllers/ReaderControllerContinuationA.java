/*
 * Resumes DocSyncManager.addCollectionDoc after suspension by storing the result and re-entering
 * addCollectionDoc with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class ReaderControllerContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocSyncManager docSyncManager;
    Object savedObj0;

    public ReaderControllerContinuationA(DocSyncManager docSyncManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.docSyncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the resume without losing the step; label 1 turns into 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.docSyncManager.addCollectionDoc(null, null, null, this);
    }
}
