/*
 * Suspension frame for AccountController.fetchPage, with two saved-local slots, its step index and
 * the value from the last resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object result;
    final AccountController owner;

    public FetchPageContinuation(AccountController serviceController, ContinuationImpl continuation) {
        super(continuation);
        owner = serviceController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing in the sign bit flags the resume and keeps the step count intact.
        label |= Integer.MIN_VALUE;
        return owner.fetchPage(null, this);
    }

}
