package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Continuation for AigcController.fetchHistory. L$0 keeps one local value across suspension.
 */
public final class FetchHistoryContinuation extends c_2 {

    Object L$0;

    int label;

    Object result;

    final AigcController this$0;

    public FetchHistoryContinuation(AigcController aigcController, c_2 continuation) {
        super(continuation);
        this.this$0 = aigcController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The 0 and null arguments are placeholders. The method resumes from the saved state
        // instead.
        return this.this$0.fetchHistory(0, null, this);
    }
}
