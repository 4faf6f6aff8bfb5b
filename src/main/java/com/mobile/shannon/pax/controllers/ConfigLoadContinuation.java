package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.bindQq. It has no saved slots, only the result and the
 * label.
 */
public final class ConfigLoadContinuation extends ContinuationImpl {
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserRepository this$0;

    public ConfigLoadContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the high bit marks bindQq's re-entry as a resume rather than a new bind.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bindQq(null, null, this);
    }
}
