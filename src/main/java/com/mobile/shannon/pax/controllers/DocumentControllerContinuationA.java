/*
 * Resumes UserRepository.refreshUserAndNotify after it suspends: the result is stored and the
 * method is re-entered with this object, which carries two int and two object slots.
 */
package com.mobile.shannon.pax.controllers;

public final class DocumentControllerContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    int label;
    Object result;
    final UserRepository repository;
    Object savedObj0;
    Object savedObj1;

    public DocumentControllerContinuationA(UserRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the resume and keeps the step, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshUserAndNotify(false, null, this);
    }
}
