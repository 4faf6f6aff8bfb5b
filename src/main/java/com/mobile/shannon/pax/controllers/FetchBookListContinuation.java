/*
 * Suspension frame for AccountController.fetchBookList, carrying its step index, one saved local
 * and the most recent resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBookListContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final AccountController owner;

    public FetchBookListContinuation(AccountController serviceController, ContinuationImpl continuation) {
        super(continuation);
        owner = serviceController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Control goes back into fetchBookList, which gets this frame with its sign bit set and
        // its step in the low bits.
        label |= Integer.MIN_VALUE;
        return owner.fetchBookList(null, 0, 0, null, null, null, null, null, this);
    }

}
