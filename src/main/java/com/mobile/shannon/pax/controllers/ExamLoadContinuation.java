/*
 * Resume frame for StudyDataController.loadExam, with two saved slots, the label and the result
 * kept while loading is suspended.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamLoadContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    int label;
    final StudyDataController owner;

    public ExamLoadContinuation(StudyDataController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit signals loadExam to reuse this frame rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadExam(null, this);
    }
}
