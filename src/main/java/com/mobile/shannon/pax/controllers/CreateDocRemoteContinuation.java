/*
 * Suspension frame for DocSyncManager.createDocRemote, with five slots for the locals it needs
 * after a suspension, plus its step index and last resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateDocRemoteContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object local4;
    Object result;
    final DocSyncManager owner;

    public CreateDocRemoteContinuation(DocSyncManager docSyncManager, ContinuationImpl continuation) {
        super(continuation);
        owner = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit set here tells a resume from a fresh call, and the low bits still give the
        // step.
        label |= Integer.MIN_VALUE;
        return owner.createDocRemote(null, null, null, null, this);
    }

}
