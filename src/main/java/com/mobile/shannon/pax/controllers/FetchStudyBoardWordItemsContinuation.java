/*
 * Suspension frame for StudyDataController.fetchStudyBoardWordItems, holding its step index, one
 * saved local and the value from the last resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStudyBoardWordItemsContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final StudyDataController owner;

    public FetchStudyBoardWordItemsContinuation(StudyDataController studyDataController, ContinuationImpl continuation) {
        super(continuation);
        owner = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags a resume, and the low bits still name the step that
        // fetchStudyBoardWordItems continues from.
        label |= Integer.MIN_VALUE;
        return owner.fetchStudyBoardWordItems(false, null, this);
    }

}
