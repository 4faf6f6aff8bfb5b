/*
 * Holds a suspended BookReadRepository.requestBooksByType call in one object slot, a label and the
 * result; invokeSuspend flags the label and calls requestBooksByType with 0, itself as the second
 * argument, then null.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestBooksByTypeContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final BookReadRepository owner;
	public RequestBooksByTypeContinuation(BookReadRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestBooksByType(0, this, null);
	}
}
