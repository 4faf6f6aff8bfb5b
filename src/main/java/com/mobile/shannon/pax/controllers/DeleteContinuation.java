/*
 * Holds the suspension state for UserRepository.fetchPaperCheckList. On resume, the delivered
 * value goes into result and fetchPaperCheckList is called again with this instance, so it
 * continues at label using savedArg0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    Object savedArg0;
    int label;
    Object result;
    final UserRepository userRepository;

    public DeleteContinuation(UserRepository userRepository, ContinuationImpl completion) {
        super(completion);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.userRepository.fetchPaperCheckList(null, this);
    }
}
