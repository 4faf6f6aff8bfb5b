/*
 * Holds the paused state of UserRepository.bindWechat: label records the step reached and result
 * keeps the value handed back on resume; no locals need saving.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindWechatContinuation extends ContinuationImpl {

    int label;

    Object result;

    final UserRepository this$0;

    public BindWechatContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters bindWechat with this object so it continues from the step stored in label.
        return this.this$0.bindWechat(null, this);
    }
}
