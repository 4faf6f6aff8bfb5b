/*
 * Holds the paused state of DocSyncManager.createDocFromH5: label marks the step reached, result
 * holds the resumed value, and L$0 to L$3 carry four locals across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateDocFromH5Continuation extends ContinuationImpl {

    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;

    int label;

    Object result;

    final DocSyncManager this$0;

    public CreateDocFromH5Continuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes createDocFromH5 by passing this object back; the method restores its step from
        // label and its locals from the L$ fields.
        return this.this$0.createDocFromH5(null, null, this);
    }
}
