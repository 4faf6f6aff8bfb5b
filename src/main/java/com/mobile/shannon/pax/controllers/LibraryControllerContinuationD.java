package com.mobile.shannon.pax.controllers;

/**
 * Holds the state for resuming updateStudyTime; savedObj0 keeps one value across suspension.
 */
public final class LibraryControllerContinuationD extends l5.c_2 {
    int label;
    Object result;
    final DocumentController documentController;
    Object savedObj0;

    public LibraryControllerContinuationD(DocumentController documentController, l5.c_2 completion) {
        super(completion);
        this.documentController = documentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the resumed value, then sets label's sign bit before re-entering updateStudyTime
        // with this as the frame; the two long arguments are zero.
        this.label |= Integer.MIN_VALUE;
        return this.documentController.updateStudyTime(0L, 0L, null, null, null, this);
    }
}
