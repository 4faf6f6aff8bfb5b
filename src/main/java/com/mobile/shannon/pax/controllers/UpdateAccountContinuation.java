/*
 * Holds the paused state of AccountController.updateAccount: label records the step reached,
 * result the value delivered on resume, and L$0 one local kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateAccountContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final AccountController this$0;

    public UpdateAccountContinuation(AccountController accountController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes updateAccount by passing this object; the method continues from label and reads
        // back its saved local.
        return this.this$0.updateAccount(null, null, this);
    }
}
