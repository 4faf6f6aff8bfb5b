/*
 * Resumes a suspended DocSyncManager.updateLocalDocContent call by storing the result and calling
 * the method again with this object, which has two saved slots.
 */
package com.mobile.shannon.pax.controllers;

public final class ReaderControllerContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocSyncManager docSyncManager;
    Object savedObj0;
    Object savedObj1;

    public ReaderControllerContinuationD(DocSyncManager docSyncManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.docSyncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags re-entry while the step stays in the low bits, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.docSyncManager.updateLocalDocContent(null, this);
    }
}
