/*
 * Resume frame for AccountController.pushSync, storing one saved slot, the label and the delivered
 * result.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPushContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final AccountController owner;

    public SyncPushContinuation(AccountController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Three zeros and five nulls are placeholders; the sign bit on label makes pushSync resume
        // from this frame.
        return this.owner.pushSync(0, 0, 0, null, null, null, null, null, this);
    }
}
