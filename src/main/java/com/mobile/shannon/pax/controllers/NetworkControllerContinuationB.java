/*
 * Resumes a suspended CommentController.dismissNotification call: invokeSuspend stores the result
 * and calls the method again with this object, which has two saved slots.
 */
package com.mobile.shannon.pax.controllers;

public final class NetworkControllerContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final CommentController commentController;
    Object savedObj0;
    Object savedObj1;

    public NetworkControllerContinuationB(CommentController commentController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.commentController = commentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the top bit and keeps the step, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.commentController.dismissNotification(0, null, null, this);
    }
}
