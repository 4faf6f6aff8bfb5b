/*
 * Keeps a paused AccountController.requestService call in one object slot, a label and the result;
 * resuming stores the result, flags the label and re-enters requestService with three nulls and
 * itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestServiceContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final AccountController owner;
	public RequestServiceContinuation(AccountController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestService(null, null, null, this);
	}
}
