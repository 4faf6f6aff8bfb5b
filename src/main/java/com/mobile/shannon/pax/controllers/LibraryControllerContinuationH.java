/*
 * Resumes a suspended DocumentController.fetchComments call by storing the result and calling
 * fetchComments again with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class LibraryControllerContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DocumentController documentController;
    Object savedObj0;

    public LibraryControllerContinuationH(DocumentController documentController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.documentController = documentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags re-entry while the low bits keep the step, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.documentController.fetchComments(null, this);
    }
}
