/*
 * Holds the suspension state for DocSyncManager.saveDoc, with two saved slots. On resume,
 * invokeSuspend stores the delivered value in result and re-enters saveDoc with this instance, so
 * the method continues from label with savedArg0 and savedArg1.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MoveContinuation extends ContinuationImpl {
    final DocSyncManager syncManager;
    Object savedArg0;
    Object savedArg1;
    int label;
    Object result;

    public MoveContinuation(DocSyncManager docSyncManager, ContinuationImpl completion) {
        super(completion);
        this.syncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.saveDoc(0L, null, null, null, null, null, null, this);
    }
}
