/*
 * Suspension frame for UserRepository.fetchRegisterInfo, holding its step index, one saved local
 * and the value delivered on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRegisterInfoContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserRepository owner;

    public FetchRegisterInfoContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The flag bit is set to mark a resume while the low bits keep the current step.
        label |= Integer.MIN_VALUE;
        return owner.fetchRegisterInfo(null, null, this);
    }

}
