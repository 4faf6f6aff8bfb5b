/*
 * Holds the suspension state for AigcController.fetch. invokeSuspend stores the delivered value in
 * result and re-enters fetch with this instance, so the method continues from label, with
 * savedArg0 keeping its saved value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    final AigcController aigcController;
    Object savedArg0;
    int label;
    Object result;

    public FetchContinuation(AigcController aigcController, ContinuationImpl completion) {
        super(completion);
        this.aigcController = aigcController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.aigcController.fetch(0, null, null, this);
    }
}
