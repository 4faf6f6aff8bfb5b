/*
 * Suspension frame for DocSyncManager.uploadLocalFile, with two saved-local slots, its step index
 * and the last resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadLocalFileContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object result;
    final DocSyncManager owner;

    public UploadLocalFileContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        owner = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit flags a resume and keeps the recorded step intact.
        label |= Integer.MIN_VALUE;
        return owner.uploadLocalFile(null, null, null, this);
    }

}
