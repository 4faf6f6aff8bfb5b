/*
 * Resume frame for StudyDataController.submitAllExams, keeping two saved slots, the label and the
 * last result between suspension points.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamSubmitAllContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    int label;
    final StudyDataController owner;

    public ExamSubmitAllContinuation(StudyDataController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit flags a resumption, so submitAllExams continues instead of creating a new
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitAllExams(null, null, this);
    }
}
