package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for UserSessionManager.fetchCommentList, with one saved slot plus the result and
 * label.
 */
public final class BookLoadContinuation extends c_2 {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserSessionManager this$0;

    public BookLoadContinuation(UserSessionManager $receiver, c_2 $completion) {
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
