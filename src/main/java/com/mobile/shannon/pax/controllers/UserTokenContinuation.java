/*
 * Resume state for StudyDataController.fetchWritingExerciseDetail: the incoming result is stored
 * and the method is called again with this continuation.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserTokenContinuation extends ContinuationImpl {
    /**
     * Value kept alive across the suspension.
     */
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public UserTokenContinuation(StudyDataController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWritingExerciseDetail(0, null, this);
    }
}
