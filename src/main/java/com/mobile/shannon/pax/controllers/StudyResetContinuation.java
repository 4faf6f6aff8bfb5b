/*
 * Resume frame for BookReadRepository.resetStudy, with one saved slot, the label and the value
 * delivered on resumption.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StudyResetContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final BookReadRepository owner;

    public StudyResetContinuation(BookReadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null is filler; the sign bit lets resetStudy continue from this frame.
        return this.owner.resetStudy(null, this);
    }
}
