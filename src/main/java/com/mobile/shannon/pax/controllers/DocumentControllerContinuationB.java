/*
 * Resumes a suspended UserRepository.requestUserData call by storing the result and calling
 * requestUserData again with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class DocumentControllerContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final UserRepository repository;
    Object savedObj0;

    public DocumentControllerContinuationB(UserRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags re-entry; the low bits keep the step, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestUserData(null, this);
    }
}
