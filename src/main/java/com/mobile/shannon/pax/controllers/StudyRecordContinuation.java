/*
 * Resume frame for BookReadRepository.saveStudyRecord, keeping one saved slot, the label and the
 * result across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StudyRecordContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final BookReadRepository owner;

    public StudyRecordContinuation(BookReadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All eleven leading arguments, including the false flag, are placeholders; the flagged
        // label resumes this frame.
        return this.owner.saveStudyRecord(null, null, null, null, null, null, null, false, null, null, null, this);
    }
}
