/*
 * Resume frame for StudyDataController.fetchExamScore; its constructor takes a plain Continuation
 * as completion and keeps one saved slot, the label and the result.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamScoreContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final StudyDataController owner;

    public ExamScoreContinuation(StudyDataController owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in Integer.MIN_VALUE marks re-entry, so fetchExamScore continues this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchExamScore(null, this);
    }
}
