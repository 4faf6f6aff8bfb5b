/*
 * Resumes DocumentController.fetchWritingExerciseById after suspension by storing the result and
 * re-entering the method with this object as continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class LibraryControllerContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocumentController documentController;
    Object savedObj0;

    public LibraryControllerContinuationC(DocumentController documentController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.documentController = documentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags the re-entry; the low bits keep the step, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.documentController.fetchWritingExerciseById(null, null, this);
    }
}
