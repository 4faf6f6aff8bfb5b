/*
 * Suspension frame for DocSyncManager.syncWorkFilesUsn, with two saved-local slots, its step index
 * and the most recent resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkFilesUsnContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object result;
    final DocSyncManager owner;

    public SyncWorkFilesUsnContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        owner = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // syncWorkFilesUsn takes only this frame, and its sign bit is set to mark the call as a
        // resume.
        label |= Integer.MIN_VALUE;
        return owner.syncWorkFilesUsn(this);
    }

}
