/*
 * Suspension frame for StudyDataController.fetchExamTask, keeping its step index, one saved local
 * and the result passed in on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchExamTaskContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final StudyDataController owner;

    public FetchExamTaskContinuation(StudyDataController studyDataController, ContinuationImpl continuation) {
        super(continuation);
        owner = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit changes here; the step in the lower bits stays as it was.
        label |= Integer.MIN_VALUE;
        return owner.fetchExamTask(null, null, null, this);
    }

}
