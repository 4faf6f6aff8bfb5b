/*
 * Holds the paused state of DocumentController.uploadComments, with label for the step reached,
 * result for the resumed value and L$0 and L$1 for two saved locals.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadCommentsContinuation extends ContinuationImpl {

    Object L$0;

    Object L$1;

    int label;

    Object result;

    final DocumentController this$0;

    public UploadCommentsContinuation(DocumentController documentController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters uploadComments with this continuation so it continues from label and reloads
        // both saved locals.
        return this.this$0.uploadComments(null, null, this);
    }
}
