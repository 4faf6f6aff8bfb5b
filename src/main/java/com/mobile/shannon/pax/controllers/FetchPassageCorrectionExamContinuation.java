/*
 * Suspension frame for StudyDataController.fetchPassageCorrectionExam, with four slots for locals
 * saved across suspensions, its step index and the last resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPassageCorrectionExamContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object result;
    final StudyDataController owner;

    public FetchPassageCorrectionExamContinuation(StudyDataController studyDataController, ContinuationImpl continuation) {
        super(continuation);
        owner = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit set here marks a resume, and the step stays in the remaining bits, so
        // fetchPassageCorrectionExam gets it back with this frame.
        label |= Integer.MIN_VALUE;
        return owner.fetchPassageCorrectionExam(null, null, null, this);
    }

}
