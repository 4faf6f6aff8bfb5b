package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for UserSessionManager.bindPhone, with one saved slot kept across suspension.
 */
public final class BookSyncContinuation extends c_2 {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserSessionManager this$0;

    public BookSyncContinuation(UserSessionManager $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags a resume before re-entering bindPhone, which then reads its progress from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bindPhone(null, null, this);
    }
}
