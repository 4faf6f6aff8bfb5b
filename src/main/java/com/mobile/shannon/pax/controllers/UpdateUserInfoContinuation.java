/*
 * Keeps a paused UserRepository.updateUserInfo call in three object slots, a label and the result;
 * invokeSuspend stores the result, flags the label and re-enters updateUserInfo with six nulls
 * followed by itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateUserInfoContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	Object arg2;
	int label;
	Object result;
	final UserRepository owner;
	public UpdateUserInfoContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.updateUserInfo(null, null, null, null, null, null, this);
	}
}
