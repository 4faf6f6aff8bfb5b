package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspension state for StudyDataController.fetchListeningExam, with four saved slots,
 * savedArg0 to savedArg3. invokeSuspend stores the delivered value in result and re-enters
 * fetchListeningExam with this object, which resumes from label.
 */
public final class CopyContinuation extends ContinuationImpl {
    final StudyDataController studyController;
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    Object savedArg3;
    int label;
    Object result;

    public CopyContinuation(StudyDataController studyDataController, ContinuationImpl completion) {
        super(completion);
        this.studyController = studyDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.studyController.fetchListeningExam(null, null, null, this);
    }
}
