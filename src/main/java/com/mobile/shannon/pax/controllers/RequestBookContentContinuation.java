/*
 * Holds a suspended BookReadRepository.requestBookContent call in three object slots, one boolean
 * slot, a label and the result; resuming stores the result, flags the label and calls
 * requestBookContent with null, false, null and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestBookContentContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	Object arg2;
	boolean boolArg0;
	int label;
	Object result;
	final BookReadRepository owner;
	public RequestBookContentContinuation(BookReadRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestBookContent(null, false, null, this);
	}
}
