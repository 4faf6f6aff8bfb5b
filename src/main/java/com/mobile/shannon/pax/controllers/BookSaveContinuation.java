/*
 * Resuming calls UserRepository.submitSpellingResult again with this object as its continuation,
 * so the method restores its progress from label and the two slots instead of starting over.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.submitSpellingResult, with two slots kept alive between
 * suspension points.
 */
public final class BookSaveContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserRepository this$0;

    public BookSaveContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label flags a resume, and the lower bits keep the step index.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitSpellingResult(null, null, this);
    }
}
