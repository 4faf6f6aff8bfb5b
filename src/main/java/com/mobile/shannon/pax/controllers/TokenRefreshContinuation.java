package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for UserSessionManager.fetchAigcMessages, with two saved slots.
 */
public final class TokenRefreshContinuation extends c_2 {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserSessionManager this$0;

    public TokenRefreshContinuation(UserSessionManager $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks a resume so fetchAigcMessages restores its slots instead of using the null
        // placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAigcMessages(null, null, this);
    }
}
