/*
 * Holds the paused state of WordRepository.recordQuery, with label for the step reached, result
 * for the resumed value and L$0 for one saved local.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordQueryContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final WordRepository this$0;

    public RecordQueryContinuation(WordRepository wordRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls the static form of recordQuery, which takes the repository as its first argument,
        // and passes this object so the call resumes from label.
        return WordRepository.recordQuery(this.this$0, null, this);
    }
}
