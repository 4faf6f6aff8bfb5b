/*
 * Resumes CommentController.deleteComment after it suspends: the result is stored and
 * deleteComment is re-entered with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class NetworkControllerContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final CommentController commentController;
    Object savedObj0;

    public NetworkControllerContinuationA(CommentController commentController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.commentController = commentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Here the continuation goes in the second argument position rather than last, matching
        // deleteComment's parameter order.
        return this.commentController.deleteComment(0, this, null);
    }
}
