/*
 * Suspension frame for DocSyncManager.syncDocSingle, with a long slot and five object slots for
 * saved locals, plus its step index and last resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDocSingleContinuation extends ContinuationImpl {
    long localLong0;
    int label;
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object local4;
    Object result;
    final DocSyncManager owner;

    public SyncDocSingleContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        owner = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing in the sign bit flags the resume and keeps the step number intact.
        label |= Integer.MIN_VALUE;
        return owner.syncDocSingle(null, null, null, this);
    }

}
