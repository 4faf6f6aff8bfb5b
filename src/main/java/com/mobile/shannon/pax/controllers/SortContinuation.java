/*
 * Holds the suspension state for AccountController.fetchDiscoverFeed. invokeSuspend stores the
 * delivered value in result and calls fetchDiscoverFeed again with this object, so the method
 * picks up at label using savedArg0.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SortContinuation extends ContinuationImpl {
    final AccountController serviceController;
    Object savedArg0;
    int label;
    Object result;

    public SortContinuation(AccountController serviceController, ContinuationImpl completion) {
        super(completion);
        this.serviceController = serviceController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.serviceController.fetchDiscoverFeed(0, 0, null, this);
    }
}
