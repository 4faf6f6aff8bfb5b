/*
 * Holds the suspension state for UserRepository.fetchStatsRange. On resume, result receives the
 * delivered value and fetchStatsRange is called again with this instance, so it continues from
 * label with savedArg0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    final UserRepository userRepository;
    Object savedArg0;
    int label;
    Object result;

    public SaveContinuation(UserRepository userRepository, ContinuationImpl completion) {
        super(completion);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.userRepository.fetchStatsRange(0, 0, this);
    }
}
