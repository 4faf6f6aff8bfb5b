/*
 * Resumes a suspended DocumentController.fetchWordBookAndSync call: invokeSuspend records the
 * result and re-enters the method with this object, which carries an int and two object slots.
 */
package com.mobile.shannon.pax.controllers;

public final class LibraryControllerContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int label;
    Object result;
    final DocumentController documentController;
    Object savedObj0;
    Object savedObj1;

    public LibraryControllerContinuationF(DocumentController documentController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.documentController = documentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit flags re-entry and the low bits keep the step; label 2 reads 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.documentController.fetchWordBookAndSync(0, null, this);
    }
}
