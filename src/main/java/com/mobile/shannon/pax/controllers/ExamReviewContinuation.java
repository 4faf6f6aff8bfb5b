/*
 * Resume frame for StudyDataController.reviewExam, storing one saved slot, the label and the value
 * delivered on resumption.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamReviewContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final StudyDataController owner;

    public ExamReviewContinuation(StudyDataController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both nulls are placeholders; the flagged label selects resumption.
        return this.owner.reviewExam(null, null, this);
    }
}
