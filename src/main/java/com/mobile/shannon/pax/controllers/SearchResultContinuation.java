package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for ServiceController.requestAigcContent, with one saved slot across suspension.
 */
public final class SearchResultContinuation extends c_2 {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ ServiceController this$0;

    public SearchResultContinuation(ServiceController $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit makes requestAigcContent resume from label. Both null arguments are
        // placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestAigcContent(null, null, this);
    }
}
