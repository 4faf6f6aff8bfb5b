/*
 * Resume frame for StudyDataController.startExam, holding one saved slot plus the label and result
 * across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamStartContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final StudyDataController owner;

    public ExamStartContinuation(StudyDataController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Four nulls fill startExam's parameters; the sign bit routes the call to resume this
        // frame.
        return this.owner.startExam(null, null, null, null, this);
    }
}
