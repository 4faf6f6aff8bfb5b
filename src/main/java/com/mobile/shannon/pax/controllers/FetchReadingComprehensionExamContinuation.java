/*
 * Suspension frame for StudyDataController.fetchReadingComprehensionExam, keeping four saved
 * locals, its step index and the last resumed value across suspensions.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchReadingComprehensionExamContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object result;
    final StudyDataController owner;

    public FetchReadingComprehensionExamContinuation(StudyDataController studyDataController, ContinuationImpl continuation) {
        super(continuation);
        owner = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR sets only the sign bit, so the step number survives, and
        // fetchReadingComprehensionExam receives this frame to continue with.
        label |= Integer.MIN_VALUE;
        return owner.fetchReadingComprehensionExam(null, null, null, this);
    }

}
