/*
 * Suspension frame for DocSyncManager.uploadFileDoc, with two saved-local slots, its step index
 * and the most recent resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadFileDocContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object result;
    final DocSyncManager owner;

    public UploadFileDocContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        owner = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, and the low bits keep the step to continue from.
        label |= Integer.MIN_VALUE;
        return owner.uploadFileDoc(null, this);
    }

}
