/*
 * Carries a paused UserRepository.requestUserInfo call in one object slot, a label and the result;
 * invokeSuspend stores the result, flags the label and re-enters requestUserInfo with itself as
 * its only argument.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestUserInfoContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final UserRepository owner;
	public RequestUserInfoContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestUserInfo(this);
	}
}
