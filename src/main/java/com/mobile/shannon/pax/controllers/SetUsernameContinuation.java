/*
 * Suspension frame for UserRepository.setUsername, with its step index, one saved local and the
 * most recent resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetUsernameContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserRepository owner;

    public SetUsernameContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR sets the resume flag and leaves the step count in the lower bits.
        label |= Integer.MIN_VALUE;
        return owner.setUsername(null, this);
    }

}
