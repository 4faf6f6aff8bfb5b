/*
 * Coroutine continuation for UserRepository.fetchChapterInfo, keeping one saved object and the
 * label across a suspension; invokeSuspend re-enters that method with this object after the
 * awaited call finishes.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchChapterInfoContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final UserRepository userRepository;

    public FetchChapterInfoContinuation(UserRepository userRepository, ContinuationImpl completion) {
        super(completion);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // 0L and null carry no caller data here.
        return this.userRepository.fetchChapterInfo(0L, null, this);
    }
}
