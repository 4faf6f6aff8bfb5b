/*
 * Resume frame for CommentController.retryDownload, keeping one saved slot, the label and the
 * result.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryDownloadContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final CommentController owner;

    public RetryDownloadContinuation(CommentController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Here the frame goes in the second argument position rather than last, between the zero
        // and null placeholders.
        return this.owner.retryDownload(0, this, null);
    }
}
