package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for StudyDataController.fetchOpenWordBooks, with two saved slots.
 */
public final class CacheClearContinuation extends c_2 {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public CacheClearContinuation(StudyDataController $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this re-entry into fetchOpenWordBooks as a resume of the stored
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOpenWordBooks(this);
    }
}
