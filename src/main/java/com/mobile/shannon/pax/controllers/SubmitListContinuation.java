/*
 * Coroutine continuation for AccountController.submitList, keeping one saved object and the label
 * across a suspension; invokeSuspend stores the awaited result and calls submitList again with
 * this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitListContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final AccountController serviceController;

    public SubmitListContinuation(AccountController serviceController, ContinuationImpl completion) {
        super(completion);
        this.serviceController = serviceController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Both nulls carry no caller data.
        return this.serviceController.submitList(null, null, this);
    }
}
