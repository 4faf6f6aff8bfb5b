/*
 * Suspension frame for UserRepository.uploadAvatar, with two saved-local slots, its step index and
 * the value from the latest resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadAvatarContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object result;
    final UserRepository owner;

    public UploadAvatarContinuation(UserRepository userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is added here, so the step count is preserved.
        label |= Integer.MIN_VALUE;
        return owner.uploadAvatar(null, null, null, this);
    }

}
