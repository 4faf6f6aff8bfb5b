/*
 * Carries a paused UserRepository.loginUser call in two object slots, a label and the result; on
 * resume it stores the result, flags the label and calls loginUser with three nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginUserContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	int label;
	Object result;
	final UserRepository owner;
	public LoginUserContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.loginUser(null, null, null, this);
	}
}
