/*
 * Paused state for DocSyncManager.requestLogin, with two saved values. invokeSuspend hands control
 * back to that method with this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteDeleteContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ DocSyncManager this$0;

    public NoteDeleteContinuation(DocSyncManager $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE keeps the step index and adds the resume flag.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestLogin(null, null, null, this);
    }
}
