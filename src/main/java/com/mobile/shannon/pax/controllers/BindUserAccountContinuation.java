/*
 * Holds a suspended UserRepository.bindUserAccount call in three object slots, the resume label
 * and the delivered result; invokeSuspend stores the result, flags the label and re-enters
 * bindUserAccount, passing itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindUserAccountContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	Object arg2;
	int label;
	Object result;
	final UserRepository owner;
	public BindUserAccountContinuation(UserRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.bindUserAccount(null, null, null, this);
	}
}
