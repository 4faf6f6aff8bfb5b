/*
 * Carries a suspended AigcController.requestAigcResult call in two object slots, a label and the
 * result; on resume it records the result, flags the label and calls requestAigcResult with three
 * nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestAigcResultContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	int label;
	Object result;
	final AigcController owner;
	public RequestAigcResultContinuation(AigcController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestAigcResult(null, null, null, this);
	}
}
