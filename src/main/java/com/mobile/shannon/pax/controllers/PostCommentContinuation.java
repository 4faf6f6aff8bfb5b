/*
 * Holds a paused CommentController.postComment call in two object slots, a label and the result;
 * invokeSuspend stores the result, flags the label and calls postComment with 0L, two nulls and
 * itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostCommentContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	int label;
	Object result;
	final CommentController owner;
	public PostCommentContinuation(CommentController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.postComment(0L, null, null, this);
	}
}
