package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for DocSyncManager.setDocCategory. Two L$ slots keep locals alive between
 * suspension points, and label tracks the step.
 */
public final class PlayerPrepareContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ DocSyncManager this$0;

    public PlayerPrepareContinuation(DocSyncManager $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit marks a resume rather than a fresh call, so setDocCategory reuses
        // this frame and its saved slots.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setDocCategory(0L, 0, null, null, this);
    }
}
