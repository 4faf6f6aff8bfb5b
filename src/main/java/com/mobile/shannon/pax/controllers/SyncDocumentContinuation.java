/*
 * Holds the paused state of DocSyncManager.syncDocument: label records the step reached, result
 * the resumed value, and L$0 and L$1 two locals kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDocumentContinuation extends ContinuationImpl {

    Object L$0;

    Object L$1;

    int label;

    Object result;

    final DocSyncManager this$0;

    public SyncDocumentContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters syncDocument with this object, which continues from the step in label and
        // restores its two saved locals.
        return this.this$0.syncDocument(0L, null, null, null, null, null, this);
    }
}
