/*
 * Resume frame for BookReadRepository.fetchStudyPlan, with one saved slot, the label and the
 * delivered result.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StudyPlanContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final BookReadRepository owner;

    public StudyPlanContinuation(BookReadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null, null, 0 and null fill the parameters; the high bit tells fetchStudyPlan to
        // continue this frame.
        return this.owner.fetchStudyPlan(null, null, 0, null, this);
    }
}
