/*
 * Holds the suspension state for UserRepository.setAutoRenew, with two saved slots. invokeSuspend
 * records the delivered value in result and calls setAutoRenew again with this object, so the
 * method picks up at label.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    final UserRepository userRepository;
    Object savedArg0;
    Object savedArg1;
    int label;
    Object result;

    public CloseContinuation(UserRepository userRepository, ContinuationImpl completion) {
        super(completion);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.userRepository.setAutoRenew(false, this);
    }
}
