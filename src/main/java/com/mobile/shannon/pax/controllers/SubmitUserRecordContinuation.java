/*
 * Carries a paused UserRepository.submitUserRecord call in two object slots, a label and the
 * result; invokeSuspend stores the result, flags the label and re-enters submitUserRecord with
 * null, 0, three nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitUserRecordContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	int label;
	Object result;
	final UserRepository owner;
	public SubmitUserRecordContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.submitUserRecord(null, 0, null, null, null, this);
	}
}
