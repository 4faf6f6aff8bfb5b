/*
 * Suspension frame for StudyDataController.loadAllExamEntities, holding its step index, one saved
 * local and the latest resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAllExamEntitiesContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final StudyDataController owner;

    public LoadAllExamEntitiesContinuation(StudyDataController studyDataController, ContinuationImpl continuation) {
        super(continuation);
        owner = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // loadAllExamEntities takes only this frame, and its sign bit is set to mark the call as a
        // resume.
        label |= Integer.MIN_VALUE;
        return owner.loadAllExamEntities(this);
    }

}
