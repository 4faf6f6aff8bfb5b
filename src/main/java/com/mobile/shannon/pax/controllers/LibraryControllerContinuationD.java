/*
 * Resumes a suspended DocumentController.updateStudyTime call: invokeSuspend stores the result and
 * calls updateStudyTime again with this object as continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class LibraryControllerContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocumentController documentController;
    Object savedObj0;

    public LibraryControllerContinuationD(DocumentController documentController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.documentController = documentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the step in the low 31 bits and sets the top bit, e.g. 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.documentController.updateStudyTime(0L, 0L, null, null, null, this);
    }
}
