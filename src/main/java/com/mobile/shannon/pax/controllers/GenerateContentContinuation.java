package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Continuation for AigcController.generateContent, which takes seven parameters. Two locals
 * survive across suspension.
 */
public final class GenerateContentContinuation extends c_2 {

    Object L$0;

    Object L$1;

    int label;

    Object result;

    final AigcController this$0;

    public GenerateContentContinuation(AigcController aigcController, c_2 continuation) {
        super(continuation);
        this.this$0 = aigcController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes nulls for all seven parameters. Resumption depends on label and on the
        // saved slots, not on these arguments.
        return this.this$0.generateContent(null, null, null, null, null, null, null, this);
    }
}
