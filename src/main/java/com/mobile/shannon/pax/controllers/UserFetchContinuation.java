/*
 * Paused state for StudyDataController.uploadStudyRecords. On resume it calls that method again
 * with itself, so work continues from the saved step.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserFetchContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public UserFetchContinuation(StudyDataController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadStudyRecords(null, this);
    }
}
