package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for DocSyncManager.addWorkDoc. The L$ fields hold values kept across a suspension,
 * and label records where the call resumes.
 */
public final class PlayerStartContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ DocSyncManager this$0;

    public PlayerStartContinuation(DocSyncManager $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit so the re-entered addWorkDoc treats this object as a resume. The null
        // and zero arguments are placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addWorkDoc(null, 0L, null, null, null, this);
    }
}
