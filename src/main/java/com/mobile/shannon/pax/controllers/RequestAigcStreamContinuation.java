/*
 * Holds a paused AigcController.requestAigcStream call in two object slots, a label and the
 * result; invokeSuspend stores the result, flags the label and re-enters requestAigcStream with
 * seven nulls followed by itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestAigcStreamContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	int label;
	Object result;
	final AigcController owner;
	public RequestAigcStreamContinuation(AigcController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestAigcStream(null, null, null, null, null, null, null, this);
	}
}
