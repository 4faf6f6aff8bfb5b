package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for UserSessionManager.unbindEmail, with one saved slot across suspension.
 */
public final class SettingsLoadContinuation extends c_2 {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserSessionManager this$0;

    public SettingsLoadContinuation(UserSessionManager $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags unbindEmail's re-entry as a resume. The null argument is a
        // placeholder.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unbindEmail(null, this);
    }
}
