/*
 * Holds the paused state of WordRepository.fetchWordDetail, with label for the step reached,
 * result for the resumed value and L$0 for one saved local.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchWordDetailContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final WordRepository this$0;

    public FetchWordDetailContinuation(WordRepository wordRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchWordDetail by passing this object; the method continues from label and
        // reads back L$0.
        return this.this$0.fetchWordDetail(null, null, this);
    }
}
