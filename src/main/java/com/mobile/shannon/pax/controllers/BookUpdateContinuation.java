/*
 * Resumes UserRepository.registerWithPhone: invokeSuspend saves the delivered result, flags the
 * label and calls the method back with itself, so work continues from the recorded step with L$0
 * and L$1 restored.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.registerWithPhone, with two saved slots across its
 * suspension points.
 */
public final class BookUpdateContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserRepository this$0;

    public BookUpdateContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Without this flag the re-entered method would build a fresh continuation and start again
        // from the first step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerWithPhone(null, null, null, null, 0, null, null, this);
    }
}
