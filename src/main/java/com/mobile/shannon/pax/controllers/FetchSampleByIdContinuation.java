/*
 * Coroutine continuation for AccountController.fetchSampleById: one saved object and the label
 * persist across suspension, and invokeSuspend re-enters the method once the awaited call
 * completes.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSampleByIdContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final AccountController serviceController;

    public FetchSampleByIdContinuation(AccountController serviceController, ContinuationImpl completion) {
        super(completion);
        this.serviceController = serviceController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // All four leading arguments are fixed null or zero values.
        return this.serviceController.fetchSampleById(null, 0, 0, null, this);
    }
}
