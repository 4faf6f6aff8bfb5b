/*
 * Resume frame for DocSyncManager.updateProfile, storing one saved slot, the label and the value
 * delivered on resumption.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileUpdateContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final DocSyncManager owner;

    public ProfileUpdateContinuation(DocSyncManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The three nulls are placeholders; the sign bit selects resumption.
        return this.owner.updateProfile(null, null, null, this);
    }
}
