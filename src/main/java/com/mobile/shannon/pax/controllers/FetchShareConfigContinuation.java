/*
 * Coroutine continuation for UserRepository.fetchShareConfig that carries one saved object and the
 * label across a suspension and, through invokeSuspend, calls the method again with the awaited
 * result stored.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchShareConfigContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final UserRepository userRepository;

    public FetchShareConfigContinuation(UserRepository userRepository, ContinuationImpl completion) {
        super(completion);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // null carries no caller data.
        return this.userRepository.fetchShareConfig(null, this);
    }
}
