/*
 * Holds the suspension state for DocSyncManager.fetchDocById. On resume, result receives the
 * delivered value and fetchDocById is called again with this object, so it continues at label
 * using savedArg0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    final DocSyncManager syncManager;
    Object savedArg0;
    int label;
    Object result;

    public ImportContinuation(DocSyncManager docSyncManager, ContinuationImpl completion) {
        super(completion);
        this.syncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.fetchDocById(0L, null, this);
    }
}
