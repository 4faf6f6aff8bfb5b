/*
 * Carries the paused state of AccountController.fetchDiscoverList and, when resumed, calls it
 * again with itself as the continuation.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VoiceStartContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ AccountController this$0;

    public VoiceStartContinuation(AccountController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDiscoverList(0, 0, null, this);
    }
}
