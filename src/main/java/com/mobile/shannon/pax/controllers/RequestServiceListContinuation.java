/*
 * Holds a suspended AccountController.requestServiceList call in one object slot, a label and the
 * result; invokeSuspend records the result, flags the label and calls requestServiceList with two
 * nulls, 0, 0, null and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestServiceListContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final AccountController owner;
	public RequestServiceListContinuation(AccountController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestServiceList(null, null, 0, 0, null, this);
	}
}
