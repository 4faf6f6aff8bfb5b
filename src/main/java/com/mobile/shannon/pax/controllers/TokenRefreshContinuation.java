/*
 * Resuming records the delivered value, sets the resume bit on label and calls
 * UserRepository.fetchAigcMessages back with this object, so the method restores L$0 and L$1 and
 * carries on partway through.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.fetchAigcMessages, with two saved slots.
 */
public final class TokenRefreshContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    /**
     * Captured once, so every resume targets this repository.
     */
    final /* synthetic */ UserRepository this$0;

    public TokenRefreshContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAigcMessages(null, null, this);
    }
}
