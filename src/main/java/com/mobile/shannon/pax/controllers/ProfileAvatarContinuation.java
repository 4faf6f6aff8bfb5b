/*
 * Resume frame for DocSyncManager.updateAvatar, keeping one saved slot, the label and the result
 * while the update is suspended.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileAvatarContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final DocSyncManager owner;

    public ProfileAvatarContinuation(DocSyncManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells updateAvatar to continue from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateAvatar(null, this);
    }
}
