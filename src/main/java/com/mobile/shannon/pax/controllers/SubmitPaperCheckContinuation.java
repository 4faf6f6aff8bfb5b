/*
 * Suspension frame for DocSyncManager.submitPaperCheck, keeping its step index, one saved local
 * and the last resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitPaperCheckContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final DocSyncManager owner;

    public SubmitPaperCheckContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        owner = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit changes, so the step stays readable after the resume.
        label |= Integer.MIN_VALUE;
        return owner.submitPaperCheck(0L, null, this);
    }

}
