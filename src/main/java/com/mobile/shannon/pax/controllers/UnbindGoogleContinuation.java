package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Continuation for UserRepository.unbindGoogle. L$0 keeps one local value across a suspension
 * point.
 */
public final class UnbindGoogleContinuation extends c_2 {

    Object L$0;

    int label;

    Object result;

    final UserRepository this$0;

    public UnbindGoogleContinuation(UserRepository userRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value must be set before re-entry, because the method reads result at the
        // step named by label.
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The argument passed here is null. The real value is carried by this continuation.
        return this.this$0.unbindGoogle(null, this);
    }
}
