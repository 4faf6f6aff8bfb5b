/*
 * Carries the suspended state of StudyDataController.reportWordStudy and, on resume, calls that
 * method again with itself as the continuation.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AvatarCropContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public AvatarCropContinuation(StudyDataController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The incoming result is stored first, then the label is flagged so the re-entered call
        // picks up this object's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportWordStudy(null, 0, null, null, null, this);
    }
}
