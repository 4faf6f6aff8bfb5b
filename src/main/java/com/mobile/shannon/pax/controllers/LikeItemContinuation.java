/*
 * Coroutine continuation for CommentController.likeItem: one saved object and the label outlive a
 * suspension, and invokeSuspend stores the awaited result before calling likeItem again with this
 * object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LikeItemContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final CommentController commentController;

    public LikeItemContinuation(CommentController commentController, ContinuationImpl completion) {
        super(completion);
        this.commentController = commentController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The three nulls carry no caller data.
        return this.commentController.likeItem(null, null, null, this);
    }
}
