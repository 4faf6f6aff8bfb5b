package com.mobile.shannon.pax.controllers;

/**
 * Holds the state for resuming fetchStudyBoardItems; unlike its siblings, its constructor takes a
 * k5.d_2 completion.
 */
public final class LibraryControllerContinuationG extends l5.c_2 {
    int label;
    Object result;
    final DocumentController documentController;
    Object savedObj0;

    public LibraryControllerContinuationG(DocumentController documentController, k5.d_2 completion) {
        super(completion);
        this.documentController = documentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the resumed value, then sets the sign bit on label before re-entering
        // fetchStudyBoardItems with this object as the frame.
        this.label |= Integer.MIN_VALUE;
        return this.documentController.fetchStudyBoardItems(false, null, this);
    }
}
