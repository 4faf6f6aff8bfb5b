/*
 * Saves a suspended UserRepository.registerUser call in three object slots, a label and the
 * result; invokeSuspend records the result, flags the label and re-enters registerUser with four
 * nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterUserContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	Object arg2;
	int label;
	Object result;
	final UserRepository owner;
	public RegisterUserContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.registerUser(null, null, null, null, this);
	}
}
