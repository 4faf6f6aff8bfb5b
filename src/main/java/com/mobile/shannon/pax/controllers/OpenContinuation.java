/*
 * Holds the suspension state for UserRepository.submitFeedbackImages. invokeSuspend keeps the
 * delivered value in result and calls submitFeedbackImages again with this object, so it resumes
 * at label using savedArg0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenContinuation extends ContinuationImpl {
    final UserRepository userRepository;
    Object savedArg0;
    int label;
    Object result;

    public OpenContinuation(UserRepository userRepository, ContinuationImpl completion) {
        super(completion);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.userRepository.submitFeedbackImages(0, null, null, this);
    }
}
