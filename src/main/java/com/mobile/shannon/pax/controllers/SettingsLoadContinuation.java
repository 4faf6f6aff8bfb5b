/*
 * On resume it stores the delivered value, flags the label and calls UserRepository.unbindEmail
 * again with itself, so that method continues from the step recorded in label.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserRepository.unbindEmail, with one saved slot across suspension.
 */
public final class SettingsLoadContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    /**
     * Set once at construction, so resumes go back to this repository instance.
     */
    final /* synthetic */ UserRepository this$0;

    public SettingsLoadContinuation(UserRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unbindEmail(null, this);
    }
}
