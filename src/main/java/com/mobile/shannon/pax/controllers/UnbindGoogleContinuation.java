/*
 * Holds the paused state of UserRepository.unbindGoogle, with label for the step reached, result
 * for the resumed value and L$0 for one saved local.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnbindGoogleContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final UserRepository this$0;

    public UnbindGoogleContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters unbindGoogle with this continuation so it resumes at label and reloads L$0.
        return this.this$0.unbindGoogle(null, this);
    }
}
