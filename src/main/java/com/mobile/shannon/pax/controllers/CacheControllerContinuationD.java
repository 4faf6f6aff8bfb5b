/*
 * Resumes a suspended AigcController.fetchResult: invokeSuspend records the result and calls
 * fetchResult again, passing this object as continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class CacheControllerContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final AigcController aigcController;
    Object savedObj0;
    Object savedObj1;

    public CacheControllerContinuationD(AigcController aigcController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.aigcController = aigcController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with the sign bit flags re-entry and keeps the step, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.aigcController.fetchResult(null, null, this);
    }
}
