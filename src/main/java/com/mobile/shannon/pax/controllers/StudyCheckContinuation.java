/*
 * Resume frame for BookReadRepository.checkStudy, which takes no arguments, so the label and
 * result are all it stores.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StudyCheckContinuation extends ContinuationImpl {
    int label;
    Object result;
    final BookReadRepository owner;

    public StudyCheckContinuation(BookReadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags re-entry into checkStudy.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkStudy(this);
    }
}
