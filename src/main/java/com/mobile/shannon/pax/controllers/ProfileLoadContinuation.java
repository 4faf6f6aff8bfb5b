/*
 * Resume frame for DocSyncManager.loadProfile, with two saved slots, the label and the result
 * carried across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    int label;
    final DocSyncManager owner;

    public ProfileLoadContinuation(DocSyncManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // 0L and the nulls are placeholders; the flagged label makes loadProfile resume here.
        return this.owner.loadProfile(0L, null, null, this);
    }
}
