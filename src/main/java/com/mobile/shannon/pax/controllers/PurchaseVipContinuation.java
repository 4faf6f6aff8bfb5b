/*
 * Suspension frame for UserRepository.purchaseVip, keeping its step index, one saved local and the
 * most recent resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseVipContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserRepository owner;

    public PurchaseVipContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set, so the stored step stays readable in the low bits.
        label |= Integer.MIN_VALUE;
        return owner.purchaseVip(0, null, this);
    }

}
