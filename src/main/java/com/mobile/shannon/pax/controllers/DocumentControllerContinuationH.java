/*
 * Resumes a suspended UserRepository.reportWordLearnTime call: the result is stored and the method
 * re-entered with this object, which has two saved slots.
 */
package com.mobile.shannon.pax.controllers;

public final class DocumentControllerContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final UserRepository repository;
    Object savedObj0;
    Object savedObj1;

    public DocumentControllerContinuationH(UserRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the resume and keeps the step; label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.reportWordLearnTime(0L, null, null, this);
    }
}
