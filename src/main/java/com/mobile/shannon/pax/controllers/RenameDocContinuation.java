/*
 * Suspension frame for DocSyncManager.renameDoc, with a long slot and four object slots for saved
 * locals, plus its step index and last resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenameDocContinuation extends ContinuationImpl {
    long localLong0;
    int label;
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object result;
    final DocSyncManager owner;

    public RenameDocContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        owner = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The flag bit is OR-ed in, leaving the step in the lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.renameDoc(0L, null, null, null, this);
    }

}
