/*
 * Holds the suspension state for StudyDataController.fetchStudyBoardItemsByTag. invokeSuspend
 * stores the delivered value in result and re-enters fetchStudyBoardItemsByTag with this instance,
 * so the method resumes from label with savedArg0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    final StudyDataController studyController;
    Object savedArg0;
    int label;
    Object result;

    public LoadContinuation(StudyDataController studyDataController, ContinuationImpl completion) {
        super(completion);
        this.studyController = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.studyController.fetchStudyBoardItemsByTag(null, null, null, this);
    }
}
