/*
 * On resume, invokeSuspend stores the delivered value, sets the label's resume bit and calls
 * UserRepository.fetchBookList again with itself, so the method carries on from its saved step.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.fetchBookList, with one saved slot.
 */
public final class ConfigSaveContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    /**
     * The receiver is fixed at construction, and every resume goes to this instance.
     */
    final /* synthetic */ UserRepository this$0;

    public ConfigSaveContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBookList(null, this);
    }
}
