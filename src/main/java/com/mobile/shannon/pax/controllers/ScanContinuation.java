/*
 * Holds the suspension state for StudyDataController.fetchTranslationExercise. invokeSuspend
 * stores the delivered value in result and calls fetchTranslationExercise again with this object,
 * so the method resumes at label using savedArg0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    final StudyDataController studyController;
    Object savedArg0;
    int label;
    Object result;

    public ScanContinuation(StudyDataController studyDataController, ContinuationImpl completion) {
        super(completion);
        this.studyController = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.studyController.fetchTranslationExercise(null, this);
    }
}
