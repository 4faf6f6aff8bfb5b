package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for UserSessionManager.submitSpellingResult, with two slots kept alive between
 * suspension points.
 */
public final class BookSaveContinuation extends c_2 {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserSessionManager this$0;

    public BookSaveContinuation(UserSessionManager $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the re-entry as a resume. submitSpellingResult picks up at the step in label, and
        // the null arguments are placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitSpellingResult(null, null, this);
    }
}
