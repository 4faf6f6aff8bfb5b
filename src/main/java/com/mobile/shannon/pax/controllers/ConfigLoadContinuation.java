package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for UserSessionManager.bindQq. It has no saved slots, only the result and the
 * label.
 */
public final class ConfigLoadContinuation extends c_2 {
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserSessionManager this$0;

    public ConfigLoadContinuation(UserSessionManager $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the high bit marks bindQq's re-entry as a resume rather than a new bind.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bindQq(null, null, this);
    }
}
