/*
 * Suspension frame for AccountController.fetchPoetryLyrics, holding its step index, one saved
 * local and the value from the latest resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPoetryLyricsContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final AccountController owner;

    public FetchPoetryLyricsContinuation(AccountController serviceController, ContinuationImpl continuation) {
        super(continuation);
        owner = serviceController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit flags a resume and leaves the step in the low bits untouched.
        label |= Integer.MIN_VALUE;
        return owner.fetchPoetryLyrics(null, 0, 0, null, this);
    }

}
