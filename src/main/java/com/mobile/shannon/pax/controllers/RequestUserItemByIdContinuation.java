/*
 * Saves a suspended UserRepository.requestUserItemById call in one object slot, a label and the
 * result; resuming records the result, flags the label and calls requestUserItemById with 0L, 0
 * and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestUserItemByIdContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final UserRepository owner;
	public RequestUserItemByIdContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestUserItemById(0L, 0, this);
	}
}
