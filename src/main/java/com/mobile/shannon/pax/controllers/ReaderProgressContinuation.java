package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for CommentController.replyToComment. Unlike its siblings, the constructor takes a
 * Continuation completion rather than a ContinuationImpl.
 */
public final class ReaderProgressContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ CommentController this$0;

    public ReaderProgressContinuation(CommentController $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit flags a resume, so replyToComment continues from label with placeholder
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replyToComment(0, null, null, this);
    }
}
