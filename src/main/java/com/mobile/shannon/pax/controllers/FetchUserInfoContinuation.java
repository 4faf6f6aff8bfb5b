/*
 * Holds the paused state of UserRepository.fetchUserInfo: label records the step reached, result
 * the value handed back on resume, and L$0 one saved local.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserInfoContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final UserRepository this$0;

    public FetchUserInfoContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchUserInfo with this continuation, which resumes at label and restores L$0.
        return this.this$0.fetchUserInfo(null, this);
    }
}
