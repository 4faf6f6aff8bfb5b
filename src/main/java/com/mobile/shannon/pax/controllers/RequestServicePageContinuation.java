/*
 * Carries a paused AccountController.requestServicePage call in one object slot, a label and the
 * result; on resume it stores the result, flags the label and re-enters requestServicePage with 0,
 * 0, null and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestServicePageContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final AccountController owner;
	public RequestServicePageContinuation(AccountController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestServicePage(0, 0, null, this);
	}
}
