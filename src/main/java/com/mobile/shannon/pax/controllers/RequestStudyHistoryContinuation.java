/*
 * Saves a suspended StudyDataController.requestStudyHistory call in an object slot, an int slot, a
 * second object slot, a label and the result; resuming flags the label and calls
 * requestStudyHistory with 0, two nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestStudyHistoryContinuation extends ContinuationImpl {
	Object arg0;
	int intArg0;
	Object arg1;
	int label;
	Object result;
	final StudyDataController owner;
	public RequestStudyHistoryContinuation(StudyDataController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestStudyHistory(0, null, null, this);
	}
}
