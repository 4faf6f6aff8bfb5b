/*
 * Holds the suspension state for UserRepository.fetchDailyReward, with two saved slots.
 * invokeSuspend stores the delivered value in result and re-enters fetchDailyReward with this
 * instance, so the method continues at label.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreviewContinuation extends ContinuationImpl {
    final UserRepository userRepository;
    Object savedArg0;
    Object savedArg1;
    int label;
    Object result;

    public PreviewContinuation(UserRepository userRepository, ContinuationImpl completion) {
        super(completion);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.userRepository.fetchDailyReward(0, this);
    }
}
