package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for BookReadRepository.requestTranslation. L$0 keeps one local value across
 * suspension.
 */
public final class RequestTranslationContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final BookReadRepository this$0;

    public RequestTranslationContinuation(BookReadRepository apiServiceHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders. On resumption the method continues from this saved
        // state.
        return this.this$0.requestTranslation(null, null, this);
    }
}
