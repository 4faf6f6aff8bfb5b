/*
 * Resume frame for StudyDataController.gradeExam, keeping three saved slots, the label and the
 * delivered result across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamGradeContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    int label;
    final StudyDataController owner;

    public ExamGradeContinuation(StudyDataController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Four nulls fill gradeExam's parameters; with the sign bit set it continues from this
        // frame.
        return this.owner.gradeExam(null, null, null, null, this);
    }
}
