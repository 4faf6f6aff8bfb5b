/*
 * Resume frame for BookReadRepository.closeStudy, holding one saved slot, the label and the last
 * result across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StudyCloseContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final BookReadRepository owner;

    public StudyCloseContinuation(BookReadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both nulls are placeholders; the flagged label makes closeStudy resume here.
        return this.owner.closeStudy(null, null, this);
    }
}
