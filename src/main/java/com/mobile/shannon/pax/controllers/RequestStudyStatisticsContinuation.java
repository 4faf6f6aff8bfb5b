/*
 * Saves a suspended StudyDataController.requestStudyStatistics call in one object slot, a label
 * and the result; resuming records the result, flags the label and calls requestStudyStatistics
 * with three nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestStudyStatisticsContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final StudyDataController owner;
	public RequestStudyStatisticsContinuation(StudyDataController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestStudyStatistics(null, null, null, this);
	}
}
