/*
 * Holds the suspension state for DocSyncManager.fetchDocsList and keeps no saved arguments, only
 * label and result. invokeSuspend stores the delivered value and calls fetchDocsList again with
 * this instance, so it continues at label.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    final DocSyncManager syncManager;
    int label;
    Object result;

    public RefreshContinuation(DocSyncManager docSyncManager, ContinuationImpl completion) {
        super(completion);
        this.syncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.fetchDocsList(this);
    }
}
