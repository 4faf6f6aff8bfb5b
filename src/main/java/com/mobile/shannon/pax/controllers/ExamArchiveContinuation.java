/*
 * Resume frame for StudyDataController.archiveExam, the widest exam frame here, with four saved
 * slots alongside the label and result.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamArchiveContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    Object savedArg3;
    int label;
    final StudyDataController owner;

    public ExamArchiveContinuation(StudyDataController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks resumption; the three nulls passed to archiveExam are
        // placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.owner.archiveExam(null, null, null, this);
    }
}
