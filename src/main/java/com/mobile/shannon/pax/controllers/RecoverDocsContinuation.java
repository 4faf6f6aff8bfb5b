/*
 * Suspension frame for DocSyncManager.recoverDocs, holding its step index, one saved local and the
 * latest resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecoverDocsContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final DocSyncManager owner;

    public RecoverDocsContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        owner = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, and the lower bits keep the step.
        label |= Integer.MIN_VALUE;
        return owner.recoverDocs(null, null, this);
    }

}
