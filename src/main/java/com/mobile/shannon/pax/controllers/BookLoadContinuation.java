package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.fetchCommentList, with one saved slot plus the result and
 * label.
 */
public final class BookLoadContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserRepository this$0;

    public BookLoadContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label distinguishes this resumed call to fetchCommentList from a fresh
        // one. The null argument is a placeholder.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCommentList(null, this);
    }
}
