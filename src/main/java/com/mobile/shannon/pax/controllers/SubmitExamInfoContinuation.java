/*
 * Coroutine continuation for StudyDataController.submitExamInfo: one saved object and the label
 * persist while suspended, and invokeSuspend stores the awaited result before re-entering
 * submitExamInfo with this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitExamInfoContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final StudyDataController studyDataController;

    public SubmitExamInfoContinuation(StudyDataController studyDataController, ContinuationImpl completion) {
        super(completion);
        this.studyDataController = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The three nulls carry no caller data.
        return this.studyDataController.submitExamInfo(null, null, null, this);
    }
}
