/*
 * Suspension frame for UserRepository.checkAccount, holding its step index, a saved local and the
 * value the coroutine was last resumed with.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckAccountContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserRepository owner;

    public CheckAccountContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, and the low bits keep the step to continue from.
        label |= Integer.MIN_VALUE;
        return owner.checkAccount(null, null, this);
    }

}
