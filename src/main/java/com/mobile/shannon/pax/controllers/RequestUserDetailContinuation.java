/*
 * Holds a suspended UserRepository.requestUserDetail call in one object slot, a label and the
 * result; on resume it records the result, flags the label and calls requestUserDetail with a null
 * and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestUserDetailContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final UserRepository owner;
	public RequestUserDetailContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestUserDetail(null, this);
	}
}
