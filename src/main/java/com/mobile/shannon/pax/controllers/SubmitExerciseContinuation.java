/*
 * Suspension frame for CommentController.submitExercise, holding its step index, one saved local
 * and the value passed in on resume.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitExerciseContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final CommentController owner;

    public SubmitExerciseContinuation(CommentController commentController, ContinuationImpl continuation) {
        super(continuation);
        owner = commentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks a resume, and the step in the low bits is preserved.
        label |= Integer.MIN_VALUE;
        return owner.submitExercise(null, null, null, this);
    }

}
