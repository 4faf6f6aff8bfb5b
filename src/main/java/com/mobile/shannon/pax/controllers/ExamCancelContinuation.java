/*
 * Resume frame for StudyDataController.cancelExam; unlike most of its siblings, its constructor
 * accepts any Continuation as completion, not only a ContinuationImpl.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamCancelContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final StudyDataController owner;

    public ExamCancelContinuation(StudyDataController owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flagged label makes cancelExam resume here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.cancelExam(null, this);
    }
}
