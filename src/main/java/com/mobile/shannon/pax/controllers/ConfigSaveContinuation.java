package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for UserSessionManager.fetchBookList, with one saved slot.
 */
public final class ConfigSaveContinuation extends c_2 {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserSessionManager this$0;

    public ConfigSaveContinuation(UserSessionManager $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit makes fetchBookList resume from label. The null argument is a placeholder.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBookList(null, this);
    }
}
