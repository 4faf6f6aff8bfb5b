package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for UserSessionManager.registerWithPhone, with two saved slots across its
 * suspension points.
 */
public final class BookUpdateContinuation extends c_2 {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ UserSessionManager this$0;

    public BookUpdateContinuation(UserSessionManager $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the resume flag so registerWithPhone continues from label. Its seven placeholder
        // arguments are not used as fresh input.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerWithPhone(null, null, null, null, 0, null, null, this);
    }
}
