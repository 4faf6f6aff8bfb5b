/*
 * Suspension frame for UserRepository.uploadImages, with two saved-local slots, its step index and
 * the value passed in on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadImagesContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object result;
    final UserRepository owner;

    public UploadImagesContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR sets the resume flag and leaves the step in the low bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.uploadImages(null, null, null, this);
    }

}
