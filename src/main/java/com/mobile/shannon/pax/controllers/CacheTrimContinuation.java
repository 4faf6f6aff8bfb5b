/*
 * Keeps one saved slot, the result and the step label for
 * StudyDataController.submitExamCompletion, and hands them back by calling that method again when
 * the suspension ends.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheTrimContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public CacheTrimContinuation(StudyDataController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks a resume without losing the step index held in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitExamCompletion(null, null, false, null, this);
    }
}
