/*
 * Suspension frame for CommentController.updateComment, keeping its step index, one saved local
 * and the value delivered on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCommentContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final CommentController owner;

    public UpdateCommentContinuation(CommentController commentController, ContinuationImpl continuation) {
        super(continuation);
        owner = commentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit marks a resume while the stored step stays in the lower bits.
        label |= Integer.MIN_VALUE;
        return owner.updateComment(0, null, null, this);
    }

}
