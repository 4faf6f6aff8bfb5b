/*
 * Resume frame for AccountController.pullSync, keeping two saved slots, the label and the result
 * while the pull is suspended.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPullContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    int label;
    final AccountController owner;

    public SyncPullContinuation(AccountController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks re-entry, so pullSync continues this frame instead of wrapping a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pullSync(null, null, this);
    }
}
