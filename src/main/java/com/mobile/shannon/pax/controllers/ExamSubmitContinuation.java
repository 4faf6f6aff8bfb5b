/*
 * Resume frame for StudyDataController.submitExam, with one saved slot, the label and the
 * delivered result.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamSubmitContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final StudyDataController owner;

    public ExamSubmitContinuation(StudyDataController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null, null, false and null are filler values; with the flagged label, submitExam
        // resumes from this frame.
        return this.owner.submitExam(null, null, false, null, this);
    }
}
