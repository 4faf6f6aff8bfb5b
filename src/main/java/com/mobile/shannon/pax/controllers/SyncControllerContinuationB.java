package com.mobile.shannon.pax.controllers;

/**
 * Holds the state for resuming requestSearchResult; savedObj0 keeps one value across suspension.
 */
public final class SyncControllerContinuationB extends l5.c_2 {
    int label;
    Object result;
    final ApiServiceHolder apiServiceHolder;
    Object savedObj0;

    public SyncControllerContinuationB(ApiServiceHolder apiServiceHolder, l5.c_2 completion) {
        super(completion);
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the resumed value, then sets label's sign bit before re-entering
        // requestSearchResult with this object as the frame.
        this.label |= Integer.MIN_VALUE;
        return this.apiServiceHolder.requestSearchResult(null, null, 0, 0, null, null, this);
    }
}
