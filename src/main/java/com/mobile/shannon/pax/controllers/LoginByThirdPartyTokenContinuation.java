/*
 * Suspension frame for UserRepository.loginByThirdPartyToken, with three saved-local slots, its
 * step index and the value from the last resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginByThirdPartyTokenContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object local2;
    Object result;
    final UserRepository owner;

    public LoginByThirdPartyTokenContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags a resume while the low bits keep the step to continue from.
        label |= Integer.MIN_VALUE;
        return owner.loginByThirdPartyToken(null, null, null, null, this);
    }

}
