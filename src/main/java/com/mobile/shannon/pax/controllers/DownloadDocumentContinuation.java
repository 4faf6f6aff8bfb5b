/*
 * Holds the paused state of DocSyncManager.downloadDocument: label is the step reached, result the
 * resumed value, and L$0 and L$1 two locals saved across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadDocumentContinuation extends ContinuationImpl {

    Object L$0;

    Object L$1;

    int label;

    Object result;

    final DocSyncManager this$0;

    public DownloadDocumentContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters downloadDocument with this continuation so it continues from label and
        // restores L$0 and L$1.
        return this.this$0.downloadDocument(null, this);
    }
}
