/*
 * Resumes AigcController.fetchStatus after suspension: the delivered result is stored and
 * fetchStatus is called again with this object as its continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class CacheControllerContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final AigcController aigcController;
    Object savedObj0;
    Object savedObj1;

    public CacheControllerContinuationC(AigcController aigcController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.aigcController = aigcController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resume without losing the step; label 1 turns into 0x80000001 here.
        this.label |= Integer.MIN_VALUE;
        return this.aigcController.fetchStatus(null, this);
    }
}
