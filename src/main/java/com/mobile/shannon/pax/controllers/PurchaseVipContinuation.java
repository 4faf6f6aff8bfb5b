package com.mobile.shannon.pax.controllers;

import l5.ContinuationImpl;

/**
 * Resume frame for purchaseVip; label holds the step and local0 a saved value.
 */
public final class PurchaseVipContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final UserSessionManager owner;

    public PurchaseVipContinuation(UserSessionManager userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks a resume; the 0 and null arguments go unused.
        label |= Integer.MIN_VALUE;
        return owner.purchaseVip(0, null, this);
    }

}
