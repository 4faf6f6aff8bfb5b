package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Continuation for UserRepository.fetchUserInfo. L$0 keeps one local value across suspension.
 */
public final class FetchUserInfoContinuation extends c_2 {

    Object L$0;

    int label;

    Object result;

    final UserRepository this$0;

    public FetchUserInfoContinuation(UserRepository userRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder. The resumed step reads L$0 and result from this
        // object.
        return this.this$0.fetchUserInfo(null, this);
    }
}
