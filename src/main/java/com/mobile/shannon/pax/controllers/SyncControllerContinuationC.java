package com.mobile.shannon.pax.controllers;

/**
 * Holds the state for resuming insertPartContent; it has no saved object slots.
 */
public final class SyncControllerContinuationC extends l5.c_2 {
    int label;
    Object result;
    final ApiServiceHolder apiServiceHolder;

    public SyncControllerContinuationC(ApiServiceHolder apiServiceHolder, l5.c_2 completion) {
        super(completion);
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters the static insertPartContent, passing the holder
        // explicitly and this as the frame.
        this.label |= Integer.MIN_VALUE;
        return ApiServiceHolder.insertPartContent(this.apiServiceHolder, null, this);
    }
}
