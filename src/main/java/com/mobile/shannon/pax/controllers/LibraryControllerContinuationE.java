/*
 * Resumes DocumentController.fetchMultipleChoiceExam after it suspends: the delivered result is
 * stored and the method re-entered with this object, which has four saved object slots.
 */
package com.mobile.shannon.pax.controllers;

public final class LibraryControllerContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocumentController documentController;
    Object savedObj0;
    Object savedObj1;
    Object savedObj2;
    Object savedObj3;

    public LibraryControllerContinuationE(DocumentController documentController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.documentController = documentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this object as a resume while keeping the step, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.documentController.fetchMultipleChoiceExam(null, null, null, this);
    }
}
