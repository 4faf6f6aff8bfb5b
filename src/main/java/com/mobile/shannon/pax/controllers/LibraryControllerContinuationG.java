/*
 * Resumes DocumentController.fetchStudyBoardItems after suspension: invokeSuspend stores the
 * delivered result, then calls fetchStudyBoardItems again with this object, returning whatever
 * that call yields.
 */
package com.mobile.shannon.pax.controllers;

/**
 * Holds the state for resuming fetchStudyBoardItems; unlike its siblings, its constructor takes a
 * kotlin.coroutines.Continuation completion.
 */
public final class LibraryControllerContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocumentController documentController;
    Object savedObj0;

    public LibraryControllerContinuationG(DocumentController documentController, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.documentController = documentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume and keeps the step number, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.documentController.fetchStudyBoardItems(false, null, this);
    }
}
