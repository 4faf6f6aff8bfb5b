/*
 * Holds two saved values, the result and a step label for
 * StudyDataController.submitLearningTarget, and calls that method again with this object on
 * resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserProfileContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public UserProfileContinuation(StudyDataController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Keeps the step index and adds the resume flag.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitLearningTarget(null, this);
    }
}
