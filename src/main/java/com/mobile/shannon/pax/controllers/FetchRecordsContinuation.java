/*
 * Holds the paused state of AccountController.fetchRecords: label records the step reached, result
 * the value delivered on resume, and L$0 one local kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRecordsContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final AccountController this$0;

    public FetchRecordsContinuation(AccountController accountController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchRecords by passing this object; the method picks up at label and restores
        // its saved local.
        return this.this$0.fetchRecords(0, 0, null, null, this);
    }
}
