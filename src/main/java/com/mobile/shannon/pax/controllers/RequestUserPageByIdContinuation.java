/*
 * Holds a suspended UserRepository.requestUserPageById call in one object slot, a label and the
 * result; on resume it records the result, flags the label and calls requestUserPageById with 0L,
 * 0, 0 and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestUserPageByIdContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final UserRepository owner;
	public RequestUserPageByIdContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestUserPageById(0L, 0, 0, this);
	}
}
