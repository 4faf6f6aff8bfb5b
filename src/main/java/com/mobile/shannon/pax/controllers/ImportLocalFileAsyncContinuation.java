/*
 * Suspension frame for DocSyncManager.importLocalFileAsync, with two object slots and one boolean
 * slot for saved locals, plus its step index and last resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportLocalFileAsyncContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    boolean localFlag0;
    Object result;
    final DocSyncManager owner;

    public ImportLocalFileAsyncContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        owner = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, and the low bits keep the step to continue from.
        label |= Integer.MIN_VALUE;
        return owner.importLocalFileAsync(null, null, 0L, false, null, null, this);
    }

}
