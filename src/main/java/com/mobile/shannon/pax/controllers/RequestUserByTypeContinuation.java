/*
 * Keeps a paused UserRepository.requestUserByType call in one object slot, a label and the result;
 * invokeSuspend stores the result, flags the label and re-enters requestUserByType with 0, null
 * and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestUserByTypeContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final UserRepository owner;
	public RequestUserByTypeContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestUserByType(0, null, this);
	}
}
