/*
 * Holds one saved value, the result and a step label for AccountController.fetchTranscriptById,
 * and calls that method again with this object on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VoiceStopContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ AccountController this$0;

    public VoiceStopContinuation(AccountController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTranscriptById(0, 0, null, this);
    }
}
