/*
 * Holds the suspension state for CommentController.createComment. invokeSuspend keeps the
 * delivered value in result and re-enters createComment with this instance, so the method
 * continues from label, with savedArg0 keeping its saved value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    final CommentController commentController;
    Object savedArg0;
    int label;
    Object result;

    public SearchContinuation(CommentController commentController, ContinuationImpl completion) {
        super(completion);
        this.commentController = commentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.commentController.createComment(null, null, null, null, this);
    }
}
