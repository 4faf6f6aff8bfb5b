/*
 * Carries one saved value, the result and the step label while
 * StudyDataController.fetchExamination is suspended, then calls that method again on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadSaveContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public DownloadSaveContinuation(StudyDataController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags this object as a resume for the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchExamination(null, null, this);
    }
}
