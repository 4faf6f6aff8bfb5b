/*
 * Resume frame for DocSyncManager.resetProfile, which takes no arguments, so only the label and
 * result need keeping.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileResetContinuation extends ContinuationImpl {
    int label;
    Object result;
    final DocSyncManager owner;

    public ProfileResetContinuation(DocSyncManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the label marks resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetProfile(this);
    }
}
