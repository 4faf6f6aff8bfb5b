/*
 * Saves a suspended BookReadRepository.requestBookList call in one object slot, a label and the
 * result; invokeSuspend stores the result, flags the label and calls requestBookList with seven
 * nulls followed by itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestBookListContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final BookReadRepository owner;
	public RequestBookListContinuation(BookReadRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestBookList(null, null, null, null, null, null, null, this);
	}
}
