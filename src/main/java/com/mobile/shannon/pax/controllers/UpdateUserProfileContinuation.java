/*
 * Holds a suspended UserRepository.updateUserProfile call in two object slots, a label and the
 * result; on resume it records the result, flags the label and calls updateUserProfile with six
 * nulls followed by itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateUserProfileContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	int label;
	Object result;
	final UserRepository owner;
	public UpdateUserProfileContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.updateUserProfile(null, null, null, null, null, null, this);
	}
}
