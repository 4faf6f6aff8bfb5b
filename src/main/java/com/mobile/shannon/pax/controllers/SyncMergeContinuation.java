/*
 * Resume frame for AccountController.mergeSync, holding two saved slots, the label and the last
 * result between suspension points.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncMergeContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    int label;
    final AccountController owner;

    public SyncMergeContinuation(AccountController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both nulls are placeholders; with the flagged label, mergeSync resumes here.
        return this.owner.mergeSync(null, null, this);
    }
}
