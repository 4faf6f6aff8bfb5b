/*
 * Suspended state for StudyDataController.submitWritingExercise. Resuming calls that method again
 * with this object, so it continues where it paused.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadRetryContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public DownloadRetryContinuation(StudyDataController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags reuse, and the step index stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitWritingExercise(0, null, 0, null, this);
    }
}
