/*
 * Resumes UserRepository.submitReview after it suspends by storing the result and calling
 * submitReview again with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class DocumentControllerContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final UserRepository repository;
    Object savedObj0;

    public DocumentControllerContinuationE(UserRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the top bit and keeps the step number, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitReview(0, null, null, this);
    }
}
