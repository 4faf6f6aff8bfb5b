package com.mobile.shannon.pax.controllers;

import k5.d_2;
import l5.c_2;

/**
 * Resume state for CommentController.replyToComment. Unlike its siblings, the constructor takes a
 * d_2 completion rather than a c_2.
 */
public final class ReaderProgressContinuation extends c_2 {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ CommentController this$0;

    public ReaderProgressContinuation(CommentController $receiver, d_2 $completion) {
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
