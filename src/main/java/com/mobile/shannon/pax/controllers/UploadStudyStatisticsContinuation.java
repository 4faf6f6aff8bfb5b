/*
 * Coroutine continuation for StudyDataController.uploadStudyStatistics, keeping one saved object
 * and the label across a suspension; invokeSuspend saves the awaited result and re-enters the
 * method with this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadStudyStatisticsContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final StudyDataController studyDataController;

    public UploadStudyStatisticsContinuation(StudyDataController studyDataController, ContinuationImpl completion) {
        super(completion);
        this.studyDataController = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The null argument carries no caller data here.
        return this.studyDataController.uploadStudyStatistics(null, this);
    }
}
