/*
 * Coroutine continuation for StudyDataController.fetchExerciseCollection: one saved object and the
 * label survive a suspension, and invokeSuspend stores the awaited result before re-entering the
 * method with this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchExerciseCollectionContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final StudyDataController studyDataController;

    public FetchExerciseCollectionContinuation(StudyDataController studyDataController, ContinuationImpl completion) {
        super(completion);
        this.studyDataController = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // false and null carry no caller data.
        return this.studyDataController.fetchExerciseCollection(false, null, this);
    }
}
