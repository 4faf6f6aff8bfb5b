/*
 * Coroutine continuation for UserRepository.unbindWechat: one saved object and the label survive a
 * suspension, and invokeSuspend records the awaited result and re-enters unbindWechat with this
 * object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnbindWechatContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final UserRepository userRepository;

    public UnbindWechatContinuation(UserRepository userRepository, ContinuationImpl completion) {
        super(completion);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // null carries no caller data here.
        return this.userRepository.unbindWechat(null, this);
    }
}
