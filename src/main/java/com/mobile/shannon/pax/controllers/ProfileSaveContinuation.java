/*
 * Resume frame for DocSyncManager.saveProfile, holding three saved slots, the label and the last
 * result across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSaveContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    int label;
    final DocSyncManager owner;

    public ProfileSaveContinuation(DocSyncManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both nulls are filler; with the high bit set, saveProfile continues from this frame.
        return this.owner.saveProfile(null, null, this);
    }
}
