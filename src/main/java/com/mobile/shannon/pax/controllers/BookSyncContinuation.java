/*
 * When the awaited work finishes, invokeSuspend stores its value and calls
 * UserRepository.bindPhone again with this continuation, so the method picks up from label and
 * L$0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.bindPhone, with one saved slot kept across suspension.
 */
public final class BookSyncContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserRepository this$0;

    public BookSyncContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE leaves the step number intact and marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bindPhone(null, null, this);
    }
}
