/*
 * On resume it records the result, sets the label's sign bit and calls UserRepository.sendResetSms
 * again with itself, so the method continues from its saved label.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.sendResetSms, with three saved slots kept between suspension
 * steps.
 */
public final class BookDeleteContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    /* synthetic */ Object result;
    int label;
    /**
     * Kept so that invokeSuspend calls back into the same repository instance.
     */
    final /* synthetic */ UserRepository this$0;

    public BookDeleteContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendResetSms(null, null, null, this);
    }
}
