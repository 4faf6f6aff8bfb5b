/*
 * Suspension frame for ResourceController.refreshFolderCovers, keeping five saved locals, its step
 * index and the value from the last resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshFolderCoversContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object local4;
    Object result;
    final ResourceController owner;

    public RefreshFolderCoversContinuation(ResourceController resourceController, ContinuationImpl continuation) {
        super(continuation);
        owner = resourceController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit flags a resume, and the step survives in the low bits for
        // refreshFolderCovers.
        label |= Integer.MIN_VALUE;
        return owner.refreshFolderCovers(null, null, null, null, this);
    }

}
