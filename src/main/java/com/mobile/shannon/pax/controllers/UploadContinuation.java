/*
 * Holds the suspension state for AigcController.upload, with two saved slots. invokeSuspend
 * records the delivered value in result and calls upload again with this instance, so the method
 * resumes at label with savedArg0 and savedArg1.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    final AigcController aigcController;
    Object savedArg0;
    Object savedArg1;
    int label;
    Object result;

    public UploadContinuation(AigcController aigcController, ContinuationImpl completion) {
        super(completion);
        this.aigcController = aigcController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.aigcController.upload(null, null, null, null, null, null, this);
    }
}
