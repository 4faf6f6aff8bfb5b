/*
 * Saves a suspended StudyDataController.updateStudyData call in one object slot, a label and the
 * result; resuming records the result, flags the label and calls updateStudyData with two nulls
 * and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStudyDataContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final StudyDataController owner;
	public UpdateStudyDataContinuation(StudyDataController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.updateStudyData(null, null, this);
	}
}
