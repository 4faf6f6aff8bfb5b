/*
 * Holds the paused state of UserRepository.fetchShareInfo, with label for the step reached, result
 * for the resumed value and L$0 for one saved local.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchShareInfoContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final UserRepository this$0;

    public FetchShareInfoContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchShareInfo with this object so it continues from label and reloads L$0.
        return this.this$0.fetchShareInfo(null, this);
    }
}
