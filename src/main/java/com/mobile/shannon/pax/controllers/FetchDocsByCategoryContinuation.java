/*
 * Coroutine continuation for DocSyncManager.fetchDocsByCategory that keeps one saved object and
 * the label while suspended and, on resumption, calls the method again with itself as the
 * continuation.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDocsByCategoryContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final DocSyncManager docSyncManager;

    public FetchDocsByCategoryContinuation(DocSyncManager docSyncManager, ContinuationImpl completion) {
        super(completion);
        this.docSyncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The 0 and null arguments carry no caller data.
        return this.docSyncManager.fetchDocsByCategory(0, null, this);
    }
}
