/*
 * Resumes DocumentController.saveCustomWordBookWords after it suspends: invokeSuspend stores the
 * delivered result and calls the method again with this object, which holds an int slot and three
 * object slots.
 */
package com.mobile.shannon.pax.controllers;

public final class LibraryControllerContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int label;
    Object result;
    final DocumentController documentController;
    Object savedObj0;
    Object savedObj1;
    Object savedObj2;

    public LibraryControllerContinuationA(DocumentController documentController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.documentController = documentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags re-entry while the low bits keep the step number, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.documentController.saveCustomWordBookWords(0, null, null, null, null, this);
    }
}
