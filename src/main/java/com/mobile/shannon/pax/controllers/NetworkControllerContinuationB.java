package com.mobile.shannon.pax.controllers;

/**
 * Holds the state for resuming dismissNotification; two object slots keep values across
 * suspension.
 */
public final class NetworkControllerContinuationB extends l5.c_2 {
    int label;
    Object result;
    final CommentController commentController;
    Object savedObj0;
    Object savedObj1;

    public NetworkControllerContinuationB(CommentController commentController, l5.c_2 completion) {
        super(completion);
        this.commentController = commentController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the resumed value, then sets the sign bit on label before re-entering
        // dismissNotification with this object as the frame.
        this.label |= Integer.MIN_VALUE;
        return this.commentController.dismissNotification(0, null, null, this);
    }
}
