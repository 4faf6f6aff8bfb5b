/*
 * Resume frame for DocSyncManager.saveSettings; its constructor accepts any Continuation as
 * completion, and it keeps one saved slot, the label and the result.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSettingsContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final DocSyncManager owner;

    public ProfileSettingsContinuation(DocSyncManager owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All nine leading arguments are placeholders; the flagged label routes saveSettings back
        // into this frame.
        return this.owner.saveSettings(0L, null, null, null, 0, null, null, null, null, this);
    }
}
